package com.garmenix.genie.mvp.model.entity;

import java.io.Serializable;

/**
 * 入群申请记录（/api/im_group/joininfo 的返回）；应用里还没有读取它的页面
 */
public class AddGroupRecord implements Serializable {
}
