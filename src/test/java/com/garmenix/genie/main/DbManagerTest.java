/*
 * Checks the database layer through the DbManager singleton under Robolectric. It covers key
 * generation and column rules on the nested Note table, replace-on-save and update-by-key for
 * CommonTypeInfo rows keyed by their code, and where clauses whose ? placeholders take bound
 * values. Each test builds rows with the type helper and reads them back with queryById or a
 * QueryBuilder query. The tests use distinct code prefixes (k, u, w), so their rows cannot collide
 * even in one shared database.
 */
package com.garmenix.genie.main;

import android.database.sqlite.SQLiteConstraintException;

import com.garmenix.genie.mvp.model.entity.CommonTypeInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.lorsanex.footstone.db.DbManager;
import org.lorsanex.footstone.db.annotation.Column;
import org.lorsanex.footstone.db.annotation.Default;
import org.lorsanex.footstone.db.annotation.NotNull;
import org.lorsanex.footstone.db.annotation.PrimaryKey;
import org.lorsanex.footstone.db.annotation.Table;
import org.lorsanex.footstone.db.assit.QueryBuilder;
import org.lorsanex.footstone.db.enums.AssignType;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class DbManagerTest {

    /**
     * Maps to db_rule_note: id auto-increments, title must be non-null, and level is stored in
     * column lvl with a default of 3 when left null.
     */
    @Table("db_rule_note")
    public static class Note {
        @PrimaryKey(AssignType.AUTO_INCREMENT)
        public long id;
        @NotNull
        public String title;
        @Column("lvl")
        @Default("3")
        public Integer level;
    }

    /**
     * Builds an unsaved row with only code, parentcode and name set; every other field is left
     * unset.
     */
    private static CommonTypeInfo type(String code, String parentcode, String name) {
        CommonTypeInfo info = new CommonTypeInfo();
        info.code = code;
        info.parentcode = parentcode;
        info.name = name;
        return info;
    }

    @Test
    public void keysAreGeneratedOrTheObjectsOwnAndNotNullAndDefaultHold() {
        DbManager db = DbManager.getInstance();
        Note a = new Note();
        a.title = "甲";
        Note b = new Note();
        b.title = "乙";
        // Saving writes the generated id back into the object, which is why a.id can be checked
        // without a query.
        db.save(a);
        db.save(b);
        assertTrue(a.id > 0);
        assertNotEquals(a.id, b.id);
        // b never set level, so the 3 read back comes from the column default and not from Java.
        assertEquals(Integer.valueOf(3), db.queryById(b.id, Note.class).level);
        // A Note with a null title breaks the NotNull rule, and save lets the database's
        // constraint error reach the caller.
        assertThrows(SQLiteConstraintException.class, () -> db.save(new Note()));

        // BY_MYSELF：同一个 code 再存一次替换原来的行
        db.save(type("k1", "kp", "旧"));
        db.save(type("k1", "kp", "新"));
        // Saving code k1 twice leaves one row, and the later name wins.
        assertEquals(1, db.query(QueryBuilder.create(CommonTypeInfo.class).where("code = ?", "k1")).size());
        assertEquals("新", db.queryById("k1", CommonTypeInfo.class).name);
    }

    @Test
    public void updateRewritesTheRowWithTheSameKeyOnly() {
        DbManager db = DbManager.getInstance();
        db.save(Arrays.asList(type("u1", "up", "一"), type("u2", "up", "二")));
        CommonTypeInfo one = db.queryById("u1", CommonTypeInfo.class);
        one.name = "壹";
        one.sublayer = 2;
        // update returns the number of rows it changed: 1 here because u1 exists, while u2 must
        // keep its saved name.
        assertEquals(1, db.update(one));
        assertEquals("壹", db.queryById("u1", CommonTypeInfo.class).name);
        assertEquals(2, db.queryById("u1", CommonTypeInfo.class).sublayer);
        assertEquals("二", db.queryById("u2", CommonTypeInfo.class).name);
        // u9 was never saved, so update matches no row, returns 0 and does not insert one either.
        assertEquals(0, db.update(type("u9", "up", "无")));
        assertNull(db.queryById("u9", CommonTypeInfo.class));
    }

    @Test
    public void whereClauseTakesItsValuesAsBoundArguments() {
        DbManager db = DbManager.getInstance();
        db.save(Arrays.asList(type("w1", "wp", "甲"), type("w2", "wp", "乙"), type("w3", "wq", "丙")));
        // The two values bind to the placeholders in order: parentcode wp drops w3 and name <> 乙
        // drops w2, which leaves only w1.
        List<CommonTypeInfo> rows = db.query(QueryBuilder.create(CommonTypeInfo.class)
                .where("parentcode = ? AND name <> ?", "wp", "乙"));
        assertEquals(1, rows.size());
        assertEquals("w1", rows.get(0).code);
        // The value holds quotes and OR; bound as one literal it equals no parentcode, so the
        // result is empty rather than every row.
        assertTrue(db.query(QueryBuilder.create(CommonTypeInfo.class).where("parentcode = ?", "wp' OR '1'='1")).isEmpty());
    }
}
