/*
 * Dagger module that maps ScanQrCodeContract.Model to ScanQrCodeModel for injection in components
 * that include this module.
 */
package com.garmenix.genie.di.module;

import com.garmenix.genie.mvp.contract.ScanQrCodeContract;
import com.garmenix.genie.mvp.model.ScanQrCodeModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ScanQrCodeModule {
    @Binds
    abstract ScanQrCodeContract.Model bindScanQrCodeModel(ScanQrCodeModel scanQrCodeModel);
}
