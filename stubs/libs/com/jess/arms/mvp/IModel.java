// Stand-in for MVPArms' IModel: a model that is told when its presenter ends.
package com.jess.arms.mvp;

public interface IModel {
    void onDestroy();
}
