/*
 * Hands an AgentMoneyPrepayFragment its presenter during dependency injection. The provider given
 * at construction is kept, and each injectMembers call asks it for a presenter and stores it
 * through the base fragment's injector.
 */
package com.norvenex.yuela.mvp.mine.reward.fragment;

import com.norvenex.yuela.base.BaseFragment_MembersInjector;
import com.norvenex.yuela.mvp.mine.reward.presenter.AgentMoneyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AgentMoneyPrepayFragment_MembersInjector implements MembersInjector<AgentMoneyPrepayFragment> {
  private final Provider<AgentMoneyPresenter> mPresenterProvider;

  public AgentMoneyPrepayFragment_MembersInjector(Provider<AgentMoneyPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AgentMoneyPrepayFragment> create(
      Provider<AgentMoneyPresenter> mPresenterProvider) {
    return new AgentMoneyPrepayFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AgentMoneyPrepayFragment instance) {
    // Each call does a fresh get(), so whether fragments share one presenter depends only on the
    // provider's scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
