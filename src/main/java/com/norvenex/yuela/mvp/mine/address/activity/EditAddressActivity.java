/*
 * Runs the screen that creates or edits a delivery address. initUI fills the form from Intent
 * extras, and Click checks the fields before it sends a create, edit or delete request; a reply
 * with code 200 posts an AdressEvent and closes the screen. Province, city and district come from
 * a three-level picker in a BottomDialog. getProvince loads the first level and opens it through
 * showDialog, whose DataProvider then fetches cities and districts on demand through getCity and
 * getCountry. The names the user picks land in province, city, district and selectAdress, which
 * Click reads when it builds each request.
 */
package com.norvenex.yuela.mvp.mine.address.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import chihane.jdaddressselector.BottomDialog;
import chihane.jdaddressselector.DataProvider;
import chihane.jdaddressselector.ISelectAble;
import chihane.jdaddressselector.SelectedListener;
import chihane.jdaddressselector.Selector;

import com.norvenex.yuela.R;
import com.norvenex.yuela.base.RxBaseActivity;
import com.norvenex.yuela.base.BaseResponse;
import com.norvenex.yuela.event.AdressEvent;
import com.norvenex.yuela.helper.MyObserver;
import com.norvenex.yuela.helper.RxUtil;
import com.norvenex.yuela.mvp.mine.address.contract.EditAddressActivityContract;
import com.norvenex.yuela.mvp.mine.address.presenter.EditAddressActivityPresenter;
import com.norvenex.yuela.mvp.model.mine.CityEntity;
import com.norvenex.yuela.mvp.model.mine.CountryEntity;
import com.norvenex.yuela.mvp.model.mine.ProvinceEntity;
import com.norvenex.yuela.mvp.model.shopingcart.AddressEntity;
import com.norvenex.yuela.network.NetClient;
import com.norvenex.yuela.utils.ToastUitl;
import com.norvenex.yuela.widget.SingleClick;
import com.norvenex.yuela.widget.BlackStyleBackTitleBar;
import com.norvenex.yuela.widget.ClearableEditText;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Every network call here goes straight through NetClient.getNetApi2(), and each response is
 * handled by a MyObserver. Create, edit, delete and the province load also compose
 * dialogSchedulers with this activity.
 */
public class EditAddressActivity extends RxBaseActivity<EditAddressActivityPresenter> implements EditAddressActivityContract.View {
    @BindView(R.id.top_toolbar)
    BlackStyleBackTitleBar top_toolbar;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.et_contact_name)
    ClearableEditText etContactName;
    @BindView(R.id.et_contact_phone)
    ClearableEditText etContactPhone;
    @BindView(R.id.rl_address)
    RelativeLayout rlAddress;
    @BindView(R.id.et_address)
    ClearableEditText etAddress;
    @BindView(R.id.cb_default)
    CheckBox cbDefault;
    @BindView(R.id.btn_add)
    TextView btnAdd;
    /**
     * Number of levels the Selector shows; 3 matches the currentDeep 0, 1 and 2 branches in
     * provideData.
     */
    int deep = 3;
    /**
     * Keeps the dialog that is showing so the selection listener and the close button can dismiss
     * it; each showDialog call replaces it.
     */
    BottomDialog dialog;
    /**
     * Form state. province, city and district hold the names picked (or passed in), and
     * selectAdress is the three joined with no separator. Click checks selectAdress to tell
     * whether a region has been chosen.
     */
    String contact_name, contact_phone, province, city, district, address, selectAdress;
    /**
     * Per-level option lists, reused across requests; each response clears its list before filling
     * it again.
     */
    ArrayList<ISelectAble> provinceList = new ArrayList<>();
    ArrayList<ISelectAble> cityList = new ArrayList<>();
    ArrayList<ISelectAble> countryList = new ArrayList<>();
    Selector selector;
    /**
     * type 0 新增 ； 1 编辑
     */
    int type;
    /**
     * Server id of the address being edited, taken from the AddressEntity extra. It stays 0 when
     * no entity is passed, and addressEdit and addressDelete send it as given.
     */
    int id;
    /**
     * 1 when the default checkbox is ticked at submit time, otherwise 0; Click recomputes it on
     * every press.
     */
    int is_default;
    /**
     * Read only when type is 0; true means the user already has a default address.
     */
    boolean hasDefault;

    /**
     * Starts the screen. type 0 adds and 1 edits; addressEntity may be null when adding, and
     * initUI reads it back with getSerializableExtra.
     */
    public static void open(Activity mContext, int type, AddressEntity addressEntity, boolean hasDefault) {
        Intent intent = new Intent(mContext, EditAddressActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("AddressEntity", addressEntity);
        intent.putExtra("hasDefault", hasDefault);
        mContext.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_edit_address;
    }

    @Override
    protected void initEventAndData() {
        initUI();
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }


    /**
     * For a new address, the default box starts ticked only when hasDefault is false. An
     * AddressEntity extra then overwrites every field, the checkbox included, whatever the type.
     */
    public void initUI() {
        type = getIntent().getIntExtra("type", 0);
        if (type == 0) {
            hasDefault = getIntent().getBooleanExtra("hasDefault", false);
            if (hasDefault) {
                cbDefault.setChecked(false);
            } else {
                cbDefault.setChecked(true);
            }
        }
        AddressEntity addressEntity = (AddressEntity) getIntent().getSerializableExtra("AddressEntity");
        if (addressEntity != null) {
            id = addressEntity.getId();
            contact_name = addressEntity.getContact_name();
            contact_phone = addressEntity.getContact_phone();
            province = addressEntity.getProvince();
            city = addressEntity.getCity();
            district = addressEntity.getDistrict();
            address = addressEntity.getAddress();
            // Built the same way the picker builds it, so an existing address passes Click's
            // region check without the picker being opened again.
            selectAdress = province + city + district;
            etContactName.setText(contact_name);
            etContactPhone.setText(contact_phone);
            tvAddress.setText(selectAdress);
            etAddress.setText(address);
            if (addressEntity.getIs_default() == 0) {
                cbDefault.setChecked(false);
            } else {
                cbDefault.setChecked(true);
            }
        }
        // Sets the title and shows the delete button only in edit mode; a type other than 0 or 1
        // leaves both as the layout defines them.
        switch (type) {
            case 0:
                top_toolbar.setTitle(getString(R.string.add_new_address));
                tvDelete.setVisibility(View.GONE);
                break;
            case 1:
                top_toolbar.setTitle(getString(R.string.edit_address));
                tvDelete.setVisibility(View.VISIBLE);

                break;
        }
    }

    /**
     * A single handler serves three views. rl_address opens the picker. btn_add checks name,
     * phone, region and detail address in that order and shows a toast for the first empty one,
     * then creates or edits. tv_delete sends the delete request at once, with no confirmation.
     */
    @SingleClick
    @OnClick({R.id.btn_add, R.id.rl_address, R.id.tv_delete})
    public void Click(View view) {
        switch (view.getId()) {
            case R.id.rl_address:
                getProvince();
                break;
            case R.id.btn_add:
                // Values are trimmed, so a field holding only spaces counts as empty.
                contact_name = etContactName.getText().toString().trim();
                contact_phone = etContactPhone.getText().toString().trim();
                address = etAddress.getText().toString().trim();
                // is_default is set before the checks run, so it always reflects the checkbox as
                // it is at submit time.
                if (cbDefault.isChecked()) {
                    is_default = 1;
                } else {
                    is_default = 0;
                }
                if (TextUtils.isEmpty(contact_name)) {
                    ToastUitl.showShort("请输入收件人姓名！");
                } else if (TextUtils.isEmpty(contact_phone)) {
                    ToastUitl.showShort("请输入收件人手机号码！");
                } else if (TextUtils.isEmpty(selectAdress)) {
                    ToastUitl.showShort("请选择省市区！");
                } else if (TextUtils.isEmpty(address)) {
                    ToastUitl.showShort("请输入详细地址！");
                } else if (type == 0) {
                    creatAddress();
                } else {
                    addressEdit();
                }
                break;
            case R.id.tv_delete:
                addressDelete();
                break;
        }

    }


    /**
     * Sends the form fields as they are. Only code 200 leads to the toast, the event and finish.
     * Any other code leaves the screen open with its input intact, and errors go to MyObserver.
     */
    private void creatAddress() {
        NetClient.getInstance(mContext).getNetApi2().creatAddress(province, city, district, address, contact_name, contact_phone, is_default)
                .compose(RxUtil.<BaseResponse>dialogSchedulers(this, null))
                .subscribe(new MyObserver<BaseResponse>(mContext) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.getCode() == 200) {
                            ToastUitl.showShort("添加成功");
                            // Posted before finish so subscribers can react to the changed address
                            // list.
                            EventBus.getDefault().post(new AdressEvent());
                            finish();
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                });
    }


    /**
     * Same flow as creatAddress, but it also sends the id of the address being changed.
     */
    private void addressEdit() {
        NetClient.getInstance(mContext).getNetApi2().addressEdit(id, province, city, district, address, contact_name, contact_phone, is_default)
                .compose(RxUtil.<BaseResponse>dialogSchedulers(this, null))
                .subscribe(new MyObserver<BaseResponse>(mContext) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.getCode() == 200) {
                            ToastUitl.showShort("修改成功");
                            EventBus.getDefault().post(new AdressEvent());
                            finish();
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                });
    }


    /**
     * Deletes by id, and on code 200 closes the screen as create and edit do.
     */
    private void addressDelete() {
        NetClient.getInstance(mContext).getNetApi2().addressDelete(id)
                .compose(RxUtil.<BaseResponse>dialogSchedulers(this, null))
                .subscribe(new MyObserver<BaseResponse>(mContext) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.getCode() == 200) {
                            ToastUitl.showShort("删除成功");
                            EventBus.getDefault().post(new AdressEvent());
                            finish();
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                });
    }

    /**
     * Builds a new Selector of depth deep on each call. Level 0 is served from the list already
     * loaded, and deeper levels are fetched when the picker asks for them.
     */
    private void showDialog(final ArrayList<ISelectAble> datas) {
        Selector selector = new Selector(this, deep);
        selector.setDataProvider(new DataProvider() {
            @Override
            public void provideData(int currentDeep, long preId, DataReceiver dataReceiver) {
                Log.i(TAG, "provideData: currentDeep >>> " + currentDeep + " preId >>> " + preId);
                // preId is the getId of the item chosen at the level above: a province_id for
                // level 1 and a city_id for level 2.
                if (currentDeep == 0) {

                    dataReceiver.send(datas);
                } else if (currentDeep == 1) {
                    getCity(preId, dataReceiver);
                } else if (currentDeep == 2) {
                    getCountry(preId, dataReceiver);
                }

            }

        });
        selector.setSelectedListener(new SelectedListener() {
            @Override
            public void onAddressSelected(ArrayList<ISelectAble> datas) {
                // Position in the result maps to level: 0 is province, 1 is city, 2 is district.
                // Levels missing from the result (a city without districts) are left empty.
                city = "";
                district = "";
                for (int i = 0; i < datas.size(); i++) {
                    ISelectAble select = datas.get(i);
                    if (i == 0) {
                        province = select.getName();
                    } else if (i == 1) {
                        city = select.getName();
                    } else if (i == 2) {
                        district = select.getName();
                    }
                }
                Log.i(TAG, "----------->province=" + province);
                Log.i(TAG, "----------->city=" + city);
                Log.i(TAG, "----------->district=" + district);
                // No separator is added, and a level missing from the result adds nothing. For
                // example, province "P" and city "C" with no district give "PC".
                selectAdress = province + city + district;
                tvAddress.setText(selectAdress);

                // Closes the picker once a complete selection has been stored.
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });
        // The close icon sits inside the selector's own view. Pressing it only dismisses the
        // dialog, so the previous province, city and district stay as they were.
        ImageView iv_close = selector.getView().findViewById(R.id.iv_close);
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });
        // A fresh BottomDialog is stored in the field before show, so both dismiss paths act on
        // the dialog that is showing.
        dialog = new BottomDialog(this);
        dialog.init(mContext, selector);
        dialog.show();
    }

    /**
     * 省
     */
    public void getProvince() {
        // Loads the provinces and wraps each one as an ISelectAble whose id is province_id, then
        // opens the picker. If the list comes back empty, no picker opens.
        NetClient.getInstance(mContext).getNetApi2().province()
                .compose(RxUtil.<ProvinceEntity>aListTSchedulers())
                .compose(RxUtil.<List<ProvinceEntity>>dialogSchedulers(this, null))
                .subscribe(new MyObserver<List<ProvinceEntity>>(mContext) {
                    @Override
                    public void onNext(List<ProvinceEntity> provinceEntityList) {
                        // Cleared first so that opening the picker again does not duplicate
                        // entries.
                        provinceList.clear();
                        if (provinceEntityList.size() != 0) {
                            for (final ProvinceEntity provinceEntity : provinceEntityList) {
                                provinceList.add(new ISelectAble() {
                                    @Override
                                    public String getName() {
                                        return provinceEntity.getName();
                                    }

                                    @Override
                                    public long getId() {
                                        return provinceEntity.getProvince_id();
                                    }

                                    @Override
                                    public Object getArg() {
                                        return provinceEntity;
                                    }
                                });
                            }
                            showDialog(provinceList);

                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                });
    }

    //城市
    public void getCity(long parentId, final DataProvider.DataReceiver dataReceiver) {
        // Loads the cities under parentId and hands them to the picker's receiver instead of
        // opening a dialog. Unlike getProvince, this chain does not compose dialogSchedulers.
        NetClient.getInstance(mContext).getNetApi2().city(parentId)
                .compose(RxUtil.<CityEntity>aListTSchedulers())
                .subscribe(new MyObserver<List<CityEntity>>(mContext) {
                    @Override
                    public void onNext(List<CityEntity> cityEntityList) {
                        cityList.clear();
                        // An empty result is sent as well, so the picker ends the selection at
                        // this level.
                        if (cityEntityList.size() != 0) {
                            for (final CityEntity cityEntity : cityEntityList) {
                                cityList.add(new ISelectAble() {
                                    @Override
                                    public String getName() {
                                        return cityEntity.getName();
                                    }

                                    @Override
                                    public long getId() {
                                        // city_id becomes the preId that the picker passes back
                                        // when it asks for districts.
                                        return cityEntity.getCity_id();
                                    }

                                    @Override
                                    public Object getArg() {
                                        return cityEntity;
                                    }
                                });
                            }
                        }
                        dataReceiver.send(cityList);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                });

    }

    //区县
    public void getCountry(final long parentId, final DataProvider.DataReceiver dataReceiver) {
        // Loads the districts under parentId, the chosen city's id, and hands them to the picker's
        // receiver; this is the last level because deep is 3.
        NetClient.getInstance(mContext).getNetApi2().country(parentId)
                .compose(RxUtil.<CountryEntity>aListTSchedulers())
                .subscribe(new MyObserver<List<CountryEntity>>(mContext) {
                    @Override
                    public void onNext(List<CountryEntity> countryEntityList) {
                        countryList.clear();
                        // As with cities, an empty district list is sent too and ends the selection.
                        if (countryEntityList.size() != 0) {
                            for (final CountryEntity countryEntity : countryEntityList) {
                                countryList.add(new ISelectAble() {
                                    @Override
                                    public String getName() {
                                        return countryEntity.getName();
                                    }

                                    @Override
                                    public long getId() {
                                        return countryEntity.getCountry_id();
                                    }

                                    @Override
                                    public Object getArg() {
                                        return countryEntity;
                                    }

                                });
                            }
                        }
                        dataReceiver.send(countryList);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                });

    }
}
