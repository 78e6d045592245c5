/*
 * Screen for entering a delivery address: contact name, phone, region and street, plus a default
 * flag. The title string passed to start() picks the mode. Add mode starts empty. Edit mode takes
 * the address id from a sticky edit_address event, and the presenter fills the form through
 * showAddressDetail. Order-change mode has the presenter fill the form through showOrderAddress.
 * Tapping the region row asks the presenter for provinces, and showProvinces then opens a
 * three-level picker whose lower levels are fetched on demand. Submitting validates the fields and
 * calls the presenter method that matches the title.
 */
package com.norvenex.yuela.mvp.mine.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import chihane.jdaddressselector.DataProvider;
import chihane.jdaddressselector.ISelectAble;
import chihane.jdaddressselector.SelectedListener;
import chihane.jdaddressselector.Selector;

import com.norvenex.yuela.R;
import com.norvenex.yuela.mvp.mine.contract.AddressAddModule;
import com.norvenex.yuela.di.component3.AddressAddComponent;
import com.norvenex.yuela.di.component3.DaggerAddressAddComponent;
import com.norvenex.yuela.base.BaseActivity;
import com.norvenex.yuela.bean.AddressDetailBean;
import com.norvenex.yuela.bean.ProvinceBean;
import com.norvenex.yuela.mvp.mine.presenter.AddressAddPresenter;
import com.norvenex.yuela.widget.ClearEditText;
import com.norvenex.yuela.widget.OptingView;
import com.norvenex.yuela.widget.SingleClick;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class AddressAddActivity extends BaseActivity<AddressAddPresenter> implements AddressAddModule {

    @BindView(R.id.toolbar_back)
    LinearLayout toolbarBack;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.tv_toolbar_right)
    TextView tvToolbarRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.cet_name)
    ClearEditText cetName;
    @BindView(R.id.cet_phone)
    ClearEditText cetPhone;
    @BindView(R.id.ov_area)
    OptingView ovArea;
    @BindView(R.id.cet_address)
    ClearEditText cetAddress;
    @BindView(R.id.cb_default)
    TextView cbDefault;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    // 是否默认地址
    private boolean isDefault = true;

    /**
     * A new selector is built on every province load; the dialog below hosts its view.
     */
    private Selector areaSelector;
    /**
     * Created on first use and then reused; it is re-initialised with the current selector before
     * each show.
     */
    private chihane.jdaddressselector.BottomDialog areaDialog;

    /**
     * Picker depth, one level each for province, city and district, matching the three branches of
     * provideData.
     */
    int tabCount = 3;
    /**
     * Items for each picker level. provinces is refilled by showProvinces. cities and districts
     * are cleared and handed to the presenter to fill for the chosen parent.
     */
    ArrayList<ISelectAble> provinces = new ArrayList<>();
    ArrayList<ISelectAble> cities = new ArrayList<>();
    ArrayList<ISelectAble> districts = new ArrayList<>();

    /**
     * Province, city and district joined with no separator. submitAddress uses it as the sign that
     * a region was chosen, so it is set wherever those three are set.
     */
    private String fullArea;
    private String province;
    private String city;
    private String district;

    /**
     * Target of update, modify and delete calls. It is the address id in edit mode and the order
     * id in order-change mode; it stays null until one of them loads.
     */
    private String addressId;

    /**
     * Runs for the delete button and passes the current addressId to the presenter's
     * deleteAddress.
     */
    private void loadAddressDetail() {
        mPresenter.deleteAddress(addressId);
    }

    /**
     * Reads the form and stops at the first empty field with a prompt, checking name, phone,
     * region and street in that order. It then dispatches on the toolbar title set in initData.
     * Only the add and edit calls send isDefault; the order-change call sends addressId holding
     * the order id. A title matching none of the cases submits nothing.
     */
    private void submitAddress() {
        String title = tvToolbarTitle.getText().toString();
        String name = cetName.getText().toString();
        String phone = cetPhone.getText().toString();
        String address = cetAddress.getText().toString();

        if (TextUtils.isEmpty(name)) {
            showMessage("请输入收件人姓名");
            return;
        }
        if (TextUtils.isEmpty(phone)) {
            showMessage("请输入手机号码");
            return;
        }
        // The region is tested through fullArea because the picker and both loaders set it
        // together with the three parts.
        if (TextUtils.isEmpty(fullArea)) {
            showMessage("请选择地区");
            return;
        }
        if (TextUtils.isEmpty(address)) {
            showMessage("请填写详细地址");
            return;
        }
        switch (title) {
            case "添加地址":
                mPresenter.addAddress(province, city, district, address, name, phone, isDefault);
                break;
            case "编辑地址":
                mPresenter.updateAddress(province, city, district, address, name, phone, isDefault, addressId);
                break;
            case "修改地址":
                mPresenter.modifyOrder(province, city, district, address, name, phone, addressId);
                break;
        }
    }

    /**
     * Opens nothing directly; the province result comes back through showProvinces, which builds
     * and shows the picker.
     */
    private void showAreaSelector() {
        mPresenter.loadProvinceData();
    }

    /**
     * Handles the sticky edit_address event, which reaches this method through the registration
     * made only in edit mode. A non-empty id reveals delete and requests the details, which return
     * through showAddressDetail.
     */
    @Subscriber(tag = "edit_address")
    public void editAddress(String id) {
        if (!TextUtils.isEmpty(id)) {
            tvDelete.setVisibility(View.VISIBLE);
            mPresenter.loadAddressDetail(id);
        }
    }

    @Override
    protected void onDestroy() {
        // Removes the sticky id so a later opening of this screen does not receive it again.
        EventBus.getDefault().removeStickyEvent(String.class, "edit_address");
        super.onDestroy();
        if (areaSelector != null) areaSelector = null;
        if (areaDialog != null) areaDialog = null;
    }

    /**
     * One handler for four views: region row, submit, default toggle and delete.
     */
    @OnClick({R.id.ov_area, R.id.tv_add, R.id.cb_default, R.id.tv_delete})
    @SingleClick
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ov_area:
                showAreaSelector();
                break;
            case R.id.tv_add:
                submitAddress();
                break;
            // Flips isDefault and swaps the trailing drawable to match, using the same two
            // drawables for true and false as initData and showAddressDetail.
            case R.id.cb_default:
                if (isDefault) {
                    isDefault = false;
                    cbDefault.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(2131165704), null);
                } else {
                    isDefault = true;
                    cbDefault.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(2131165655), null);
                }
                break;
            case R.id.tv_delete:
                loadAddressDetail();
                break;
        }
    }

    /**
     * The title goes in the type extra and decides the mode. orderId is read only in order-change
     * mode. The context only builds the intent; ArmsUtils starts it.
     */
    public static void start(Context context, String title, String orderId) {
        Intent intent = new Intent(context, AddressAddActivity.class);
        intent.putExtra("type", title);
        intent.putExtra("orderId", orderId);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return 2131427359;
    }

    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        // Builds the injector from the app component and this activity, then injects the presenter
        // into it.
        AddressAddComponent.Builder builder = DaggerAddressAddComponent.builder();
        builder.appComponent(appComponent);
        builder.module(this);
        builder.build().inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The same title labels the toolbar and is read back from the toolbar by submitAddress, so
        // both switches must use identical strings.
        String title = getIntent().getStringExtra("type");
        tvToolbarTitle.setText(title);
        switch (title) {
            case "添加地址":
                break;
            case "编辑地址":
                // Registering here delivers the pending edit_address id to editAddress.
                EventBus.getDefault().registerSticky(this);
                break;
            case "修改地址":
                // Order-change mode hides the default toggle, shows a tip and relabels the submit
                // button. It also loads the order's current address into the form through
                // showOrderAddress.
                String orderId = getIntent().getStringExtra("orderId");
                cbDefault.setVisibility(View.GONE);
                tvTip.setVisibility(View.VISIBLE);
                tvTip.setText(getResources().getString(2131755085));
                mPresenter.loadOrderAddress(orderId);
                tvAdd.setText("修改并保存");
                break;
        }

        // Delete starts hidden; editAddress shows it once an edit id arrives.
        tvDelete.setVisibility(View.GONE);
        if (isDefault) {
            cbDefault.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(2131165655), null);
        } else {
            cbDefault.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(2131165704), null);
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        com.jess.arms.utils.ArmsUtils.makeText(getApplication(), message);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void showOrderAddress(AddressDetailBean addressDetailBean) {
        cetName.setText(addressDetailBean.getContact_name());
        cetPhone.setText(addressDetailBean.getContact_phone());
        cetAddress.setText(addressDetailBean.getAddress());
        province = addressDetailBean.getProvince();
        city = addressDetailBean.getCity();
        district = addressDetailBean.getDistrict();
        // For example, province A, city B and district C give fullArea "ABC", which is shown on
        // the region row.
        fullArea = province + city + district;
        ovArea.setLeftText(fullArea);
        addressId = addressDetailBean.getOrder_id();
    }

    @Override
    public void showAddressDetail(AddressDetailBean addressDetailBean) {
        cetName.setText(addressDetailBean.getContact_name());
        cetPhone.setText(addressDetailBean.getContact_phone());
        cetAddress.setText(addressDetailBean.getAddress());
        province = addressDetailBean.getProvince();
        city = addressDetailBean.getCity();
        district = addressDetailBean.getDistrict();
        fullArea = province + city + district;
        ovArea.setLeftText(fullArea);

        if (addressDetailBean.getIs_default() == 1) {
            isDefault = true;
            cbDefault.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(2131165655), null);
        } else {
            isDefault = false;
            cbDefault.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(2131165704), null);
        }

        addressId = addressDetailBean.getId();
    }

    @Override
    public void showProvinces(final List<ProvinceBean> provinceBeans) {
        provinces.clear();
        if (provinceBeans.size() != 0) {
            for (ProvinceBean provinceBean : provinceBeans) {
                provinces.add(new ISelectAble() {
                    @Override
                    public long getId() {
                        return provinceBean.getProvince_id();
                    }

                    @Override
                    public String getName() {
                        return provinceBean.getName();
                    }
                });
            }

            setupAreaPicker(provinces);
        }
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    // 启动自定义地址选择器
    private void setupAreaPicker(final ArrayList<ISelectAble> areas) {
        // tabCount fixes the picker at three levels.
        areaSelector = new Selector(this, tabCount);
        areaSelector.setDataProvider(new DataProvider() {

            @Override
            public void provideData(final int currentLevel, long value, DataProvider.DataReceiver receiver) {
                if (currentLevel == 0) {
                    receiver.send(areas);
                } else if (currentLevel == 1) {
                    cities.clear();
                    mPresenter.loadCityData(value, receiver, cities);
                } else if (currentLevel == 2) {
                    districts.clear();
                    mPresenter.loadCountryData(value, receiver, districts);
                }
            }
        });

        areaSelector.setSelectedListener(new SelectedListener() {

            @Override
            public void onAddressSelected(ArrayList<ISelectAble> selectedItems) {
                for (int i = 0; i < selectedItems.size(); i++) {
                    ISelectAble selectedItem = selectedItems.get(i);
                    if (i == 0) {
                        province = selectedItem.getName();
                    } else if (i == 1) {
                        city = selectedItem.getName();
                    } else if (i == 2) {
                        district = selectedItem.getName();
                    }
                }

                fullArea = province + city + district;
                ovArea.setLeftText(fullArea);
                if (areaDialog != null) {
                    areaDialog.dismiss();
                }
            }
        });

        // The close icon inside the selector's layout only dismisses the dialog.
        ImageView closeView = areaSelector.getView().findViewById(R.id.iv_close);
        closeView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (areaDialog != null) {
                    areaDialog.dismiss();
                }
            }
        });

        // The dialog is created once; init runs every time to attach the newly built selector.
        if (areaDialog == null) {
            areaDialog = new chihane.jdaddressselector.BottomDialog(this);
        }

        areaDialog.init(getApplication(), areaSelector);

        areaDialog.show();
    }
}
