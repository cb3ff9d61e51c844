package com.garmenix.genie.mvp.model.entity;

import java.io.Serializable;

/**
 * 群详情（/api/im_group/detail 的返回）；应用里还没有读取它的页面
 */
public class GroupDetailsEntity implements Serializable {
}
