/*
 * Generic member injector for any ActionBarActivity. It places a presenter of type T, taken from
 * the supplied provider, into the activity through the base activity's injection helper.
 */
package com.garmenix.genie.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.mvp.IPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActionBarActivity_MembersInjector<T extends IPresenter>
    implements MembersInjector<ActionBarActivity<T>> {
  private final Provider<T> mPresenterProvider;

  public ActionBarActivity_MembersInjector(Provider<T> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <T extends IPresenter> MembersInjector<ActionBarActivity<T>> create(
      Provider<T> mPresenterProvider) {
    return new ActionBarActivity_MembersInjector<T>(mPresenterProvider);
  }

  @Override
  public void injectMembers(ActionBarActivity<T> instance) {
    // The explicit type argument keeps the presenter typed as T. The provider is called once per
    // injection.
    BaseActivity_MembersInjector.<T>injectMPresenter(instance, mPresenterProvider.get());
  }
}
