/*
 * Dagger module mapping StrategyChooseContract.Model to StrategyChooseModel for the components
 * that include this module.
 */
package com.garmenix.genie.di.module;

import com.garmenix.genie.mvp.contract.StrategyChooseContract;
import com.garmenix.genie.mvp.model.StrategyChooseModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class StrategyChooseModule {

    @Binds
    abstract StrategyChooseContract.Model bindStrategyChooseModel(StrategyChooseModel model);
}
