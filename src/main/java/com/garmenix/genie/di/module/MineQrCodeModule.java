/*
 * Resolves MineQrCodeContract.Model to MineQrCodeModel, which Dagger must be able to build.
 */
package com.garmenix.genie.di.module;

import com.garmenix.genie.mvp.contract.MineQrCodeContract;
import com.garmenix.genie.mvp.model.MineQrCodeModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MineQrCodeModule {
    @Binds
    abstract MineQrCodeContract.Model bindMineQrCodeModel(MineQrCodeModel model);
}
