/*
 * Groups the education, intention and work entry lists with one String, zwpingjia; each list is
 * null until assigned.
 */
package com.garmenix.genie.mvp.model.entity;

import java.util.List;

public class UserResumeInfo {
    public List<UserResumeEducationInfo> education;
    public List<UserResumeIntentionInfo> resume;
    public List<UserResumeWorkInfo> work;
    public String zwpingjia;
}
