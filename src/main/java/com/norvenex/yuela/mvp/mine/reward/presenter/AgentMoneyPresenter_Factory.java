/*
 * Dagger factory for AgentMoneyPresenter. create() always returns the one shared factory, while
 * get(), provideInstance() and newAgentMoneyPresenter() each build a new presenter with the
 * no-argument constructor, so nothing is cached here.
 */
package com.norvenex.yuela.mvp.mine.reward.presenter;

import dagger.internal.Factory;

public final class AgentMoneyPresenter_Factory implements Factory<AgentMoneyPresenter> {
  private static final AgentMoneyPresenter_Factory INSTANCE = new AgentMoneyPresenter_Factory();

  @Override
  public AgentMoneyPresenter get() {
    return provideInstance();
  }

  public static AgentMoneyPresenter provideInstance() {
    return new AgentMoneyPresenter();
  }

  public static AgentMoneyPresenter_Factory create() {
    return INSTANCE;
  }

  public static AgentMoneyPresenter newAgentMoneyPresenter() {
    return new AgentMoneyPresenter();
  }
}
