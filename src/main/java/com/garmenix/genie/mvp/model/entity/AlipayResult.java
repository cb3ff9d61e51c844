/*
 * Copies the three entries of the map returned by the Alipay SDK's payV2 into fields, and exposes
 * two of them plus a combined string form.
 */
package com.garmenix.genie.mvp.model.entity;

import java.util.Map;

/**
 * 支付宝 PayTask.payV2 的返回：resultStatus（9000 为支付成功）、result、memo
 */
public class AlipayResult {
    private String resultStatus;
    private String result;
    private String memo;

    public AlipayResult(Map<String, String> rawResult) {
        // A null map leaves every field null instead of throwing.
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
        memo = rawResult.get("memo");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

    @Override
    public String toString() {
        return "resultStatus={" + resultStatus + "};memo={" + memo + "};result={" + result + "}";
    }
}
