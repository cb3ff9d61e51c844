/*
 * Binds OrderListModel as OrderListContract.Model; Dagger must be able to construct an
 * OrderListModel.
 */
package com.garmenix.genie.di.module;

import com.garmenix.genie.mvp.contract.OrderListContract;
import com.garmenix.genie.mvp.model.OrderListModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class OrderListModule {

    @Binds
    abstract OrderListContract.Model bindOrderListModel(OrderListModel model);
}
