/*
 * Presenter for the agent money screen, injected into the prepay fragment. It attaches to the
 * contract's view through RxPresenter and keeps a list of multi-type entries meant for the list.
 */
package com.norvenex.yuela.mvp.mine.reward.presenter;

import com.norvenex.yuela.base.RxPresenter;
import com.norvenex.yuela.mvp.mine.reward.contract.AgentMoneyContract;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class AgentMoneyPresenter extends RxPresenter<AgentMoneyContract.View>
    implements  AgentMoneyContract.Presenter{

    private List<MultiItemEntity> mData = new ArrayList<>();

    @Inject
    public AgentMoneyPresenter() {
    }


  @Override
  public void initRecyclerView() {

  }
}
