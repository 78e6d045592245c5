/*
 * Gives the fragment its presenter: injectMembers asks the stored provider for an
 * AgentMoneyPresenter and passes it to the base fragment's injector.
 */
package com.norvenex.yuela.mvp.mine.reward.fragment;

import com.norvenex.yuela.base.BaseFragment_MembersInjector;
import com.norvenex.yuela.mvp.mine.reward.presenter.AgentMoneyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AgentMoneyNormalFragment_MembersInjector
    implements MembersInjector<AgentMoneyNormalFragment> {
  private final Provider<AgentMoneyPresenter> mPresenterProvider;

  public AgentMoneyNormalFragment_MembersInjector(
      Provider<AgentMoneyPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AgentMoneyNormalFragment> create(
      Provider<AgentMoneyPresenter> mPresenterProvider) {
    return new AgentMoneyNormalFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AgentMoneyNormalFragment instance) {
    // The provider is queried on every call rather than once at construction.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
