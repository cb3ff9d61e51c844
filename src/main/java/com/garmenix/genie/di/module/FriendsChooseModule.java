package com.garmenix.genie.di.module;

import com.garmenix.genie.mvp.contract.FriendsChooseContract;
import com.garmenix.genie.mvp.model.FriendsChooseModel;

import dagger.Binds;
import dagger.Module;

/**
 * Binds FriendsChooseModel to FriendsChooseContract.Model; Dagger must be able to construct FriendsChooseModel.
 */
@Module
public abstract class FriendsChooseModule {

    @Binds
    abstract FriendsChooseContract.Model bindFriendsChooseModel(FriendsChooseModel model);
}
