/*
 * Declares how the cart screen's dependency graph is built and which fragments it fills. The
 * builder needs a CartView and an AppComponent, and build returns a component whose inject methods
 * supply either cart fragment.
 */
package com.norvenex.yuela.cart.di;

import com.norvenex.yuela.cart.contract.CartView;
import com.norvenex.yuela.mvp.cart.ui.fragment.CartShoppingFragment;
import com.norvenex.yuela.mvp.cart.ui.fragment.CartShoppingFragment11;

public interface CartShoppingComponent {
    interface ComponentBuilder {
        //在构建 CartShoppingComponent 时提供实现了 ContractView 的实例
        ComponentBuilder cartView(CartView view);

        ComponentBuilder appComponent(com.jess.arms.di.component.AppComponent appComponent);
        CartShoppingComponent build();
    }

     public  void inject(CartShoppingFragment11 cartShoppingFragment11);
     public  void inject(CartShoppingFragment cartShoppingFragment);
}
