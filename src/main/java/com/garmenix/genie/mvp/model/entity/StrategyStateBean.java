/*
 * A mutable holder of a name, an open flag and an int code, exposed through getters and setters.
 */
package com.garmenix.genie.mvp.model.entity;

public class StrategyStateBean {

    private int mStrategyCode;
    private String mStrategyName;
    private boolean mOpen;

    /**
     * The constructor sets only the name and the open flag, through their setters; the code stays
     * 0 until setStrategyCode is called.
     */
    public StrategyStateBean(String strategyName, boolean open) {
        setStrategyName(strategyName);
        setOpen(open);
    }

    public int getStrategyCode() {
        return mStrategyCode;
    }

    public void setStrategyCode(int strategyCode) {
        this.mStrategyCode = strategyCode;
    }

    public String getStrategyName() {
        return mStrategyName;
    }

    public void setStrategyName(String strategyName) {
        this.mStrategyName = strategyName;
    }

    public boolean isOpen() {
        return mOpen;
    }

    public void setOpen(boolean open) {
        this.mOpen = open;
    }

}
