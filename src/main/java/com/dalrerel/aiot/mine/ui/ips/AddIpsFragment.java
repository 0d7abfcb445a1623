/*
 * Shows a form where the user picks a product type from a grouped three-column grid, writes a
 * description, a name and a phone number, sets a staff switch, and attaches images and one video,
 * then submits it through AddIpsViewModel. check() enables the save button only while a product is
 * chosen and all three fields are filled. click() repeats those checks, validates the phone format
 * and file sizes, then asks the view model to upload itemList. The resulting URL list fills
 * ipsBean before addIps is called, and a successful add resets the form and posts an RxBus event.
 * itemList keeps an add_video placeholder or the chosen video last, with an add_photo placeholder
 * before it until nine images are chosen; itemClick and onActivityResult edit the list around
 * those slots and share selections with ImageGridActivity through FeedbackImageCache.
 */
package com.dalrerel.aiot.mine.ui.ips;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.android.baseconfig.base.RxBus3;
import com.android.baseconfig.common.callback.OnItemClickListener;
import com.android.baseconfig.common.helper.PermissionsChecker;
import com.android.baseconfig.common.rxpermissions2.RxPermissions;
import com.android.baseconfig.common.utils.HideIMEUtil;
import com.android.baseconfig.common.utils.Logc;
import com.android.baseconfig.common.utils.ToastUtils;
import com.android.baseconfig.common.utils.Util;
import com.android.baseconfig.common.views.AppBasicDialog;
import com.android.baseconfig.recyclerview.groupadapter.layoutmanger.GroupedGridLayoutManager;
import com.dalrerel.aiot.common.adapter.UploadImageAdapter;
import com.dalrerel.aiot.common.base.BaseMVVMFragment;
import com.dalrerel.aiot.common.entity.ImageItem;
import com.dalrerel.aiot.common.entity.Result;
import com.dalrerel.aiot.common.helper.ActivityHelper;
import com.dalrerel.aiot.common.helper.FeedbackImageCache;
import com.dalrerel.aiot.common.helper.GridItemDecoration;
import com.dalrerel.aiot.common.ui.activity.ImageGridActivity;
import com.dalrerel.aiot.mine.R;
import com.dalrerel.aiot.mine.bean.IpsBeanV2;
import com.dalrerel.aiot.mine.databinding.FragmentAddIpsBinding;
import com.dalrerel.aiot.mine.ui.adapter.ProductAdapter;
import com.dalrerel.aiot.mine.utils.InputHandleUtil;

import java.util.ArrayList;
import java.util.List;

/*******************************************************************************
 * Description: 我想出
 *******************************************************************************/
public class AddIpsFragment extends BaseMVVMFragment<AddIpsViewModel, FragmentAddIpsBinding> {

    ProductAdapter productAdapter;
    /**
     * Categories from viewModel.getCategory(); a child tap indexes into it by group and child
     * position to find the chosen product type.
     */
    List<ProductCategory> list = new ArrayList<>();
    /**
     * Position of the last tapped product child, re-notified by clean() so the adapter rebinds
     * that cell.
     */
    private int groupPosition, childPosition;
    /**
     * Rebuilt on every save click and completed by the URL-list observer, so that observer relies
     * on click() having created it first.
     */
    private IpsBeanV2 ipsBean;
    private UploadImageAdapter uploadImageAdapter;
    private List<ImageItem> itemList = new ArrayList<>();
    private int itemPosition;
    /**
     * Index of the last tapped media cell; itemClick uses it as the removal index for a delete.
     */
    private int photoPosition = 0;
    private List<String> photoPaths;
    /**
     * Null until a product child is tapped; check() keeps the button disabled and click() refuses
     * to submit while it is null.
     */
    private IpsProductType productType;
    private RxPermissions rxPermissions;
    private AppBasicDialog commonDialog;
    private AppBasicDialog deleteDialog;

    public static AddIpsFragment newInstance() {
        return new AddIpsFragment();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Created here and used by every media cell tap to request storage permission before the
        // picker or delete runs.
        rxPermissions = new RxPermissions(this);
    }

    @Override
    public int setContent() {
        return R.layout.fragment_add_ips;
    }

    @Override
    protected void initData() {
        // closeLoading runs before the null check, so the spinner shown by click() is hidden even
        // for a null result.
        viewModel.getAddResult().observe(this, result -> {
            closeLoading();
            if (result == null) {
                return;
            }
            if (result instanceof Result.Error) {
                String s = ((Result.Error) result).getErrorMsg();
                Logc.e("onChanged: add ips failed: " + s);
                ToastUtils.getInstance().showCustomToast(s);
            } else if (result instanceof Result.Success) {
                Logc.e("onChanged: add ips success");
                ToastUtils.getInstance().showCustomToast(getResources().getString(R.string.submit_success));
                clean();
                // Tells other RxBus subscribers on "tag_add_ips" that a submission went through.
                RxBus3.getInstance().post("tag_add_ips", "success");
            }
        });
        // Only an Error is acted on here; the add request itself is sent from the URL-list
        // observer below.
        viewModel.getUploadResult().observe(this, result -> {
            closeLoading();
            if (result instanceof Result.Error) {
                String errorMsg = ((Result.Error) result).getErrorMsg();
                ToastUtils.getInstance().showCustomToast(errorMsg);
            }
        });
        viewModel.getUrlArray().observe(this, urls -> {
            // The list always ends with either the "add_video" placeholder or a chosen video. When
            // a video was chosen, this takes the last URL in urls as the video's URL and removes it
            // from urls. So that URL is not joined into the image list below.
            if (!"add_video".equalsIgnoreCase(itemList.get(itemList.size() - 1).imagePath))
                ipsBean.setIpsVideoFiles(urls.remove(urls.size() - 1));
            // Each URL is followed by a comma and the trailing comma is then cut off, e.g.
            // ["a.jpg","b.jpg"] becomes "a.jpg,b.jpg," and then "a.jpg,b.jpg".
            StringBuilder stringBuilder = new StringBuilder();
            for (String item : urls) {
                stringBuilder.append(item).append(",");
            }
            // With no image URLs the builder stays empty, so ipsImages is left unset on the bean.
            if (stringBuilder.length() > 2) {
                ipsBean.setIpsImages(stringBuilder.substring(0, stringBuilder.length() - 1));
            }
            viewModel.addIps(ipsBean);
        });
        bindingView.setViewM(this);
        // 11 is passed to the phone field's own setLength; the name and description use standard
        // LengthFilters that cap them at 10 and 500 characters.
        bindingView.etInputPhone.setLength(11);
        bindingView.etInputName.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
        bindingView.etIpsDes.setFilters(new InputFilter[]{new InputFilter.LengthFilter(500)});
        // Each of the three watchers re-runs check() after every edit, so the save button tracks
        // the current input.
        bindingView.etInputPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                //输入框内容变化
                check();
            }
        });
        bindingView.etInputName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                //输入框内容变化
                check();
            }
        });
        bindingView.etIpsDes.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                //输入框内容变化
                bindingView.tvCount.setText(bindingView.etIpsDes.getInputText().trim().length() + "/500");
                check();
            }
        });
        // While the description is touched, the parent is told not to intercept, so dragging
        // scrolls the text field rather than the page. On ACTION_UP this calls setExpanded(false)
        // on the host and allows interception again. The cast requires the host activity to be an
        // IpsActivity, and returning false lets the field handle the event itself.
        bindingView.etIpsDes.setOnTouchListener((view, event) -> {
            view.getParent().requestDisallowInterceptTouchEvent(true);
            if (MotionEvent.ACTION_UP == event.getAction()) {
                ((IpsActivity) activity).setExpanded(false);
                view.getParent().requestDisallowInterceptTouchEvent(false);
            }
            return false;
        });
        // productAdapter is created in initEvent, so this line needs initEvent to have run first;
        // setList swaps in the loaded categories.
        list = viewModel.getCategory();
        productAdapter.setList(list);
    }

    @Override
    protected void loadData() {
        super.loadData();
    }

    @Override
    protected void initEvent() {
        initPhotoRecyclerView();
        // The adapter starts with the current list, which initData replaces through setList.
        productAdapter = new ProductAdapter(activity, list);
        productAdapter.setViewClick(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // A tap on a group header toggles that group between expanded and collapsed.
                if (productAdapter.isExpand(position)) {
                    productAdapter.collapseGroup(position);
                } else {
                    productAdapter.expandGroup(position);
                }
            }

            @Override
            public boolean onItemLongClick(View v, int position) {
                return false;
            }
        });
        // Picking a child records its positions and product type, then re-runs check() so the save
        // button can become enabled.
        productAdapter.setOnChildClickListener((adapter, holder, groupPosition, childPosition) -> {
            Logc.i("onChildClick: 子项：groupPosition = " + groupPosition + ", childPosition = " + childPosition);
            this.groupPosition = groupPosition;
            this.childPosition = childPosition;
            productType = list.get(groupPosition).productTypes.get(childPosition);
            check();
        });
        // Three columns per row, with spans worked out against the grouped adapter's headers and
        // children.
        GroupedGridLayoutManager layoutManager = new GroupedGridLayoutManager(activity, 3, productAdapter);
        bindingView.rcvDevice.setLayoutManager(layoutManager);
        bindingView.rcvDevice.setOverScrollMode(View.OVER_SCROLL_NEVER);
        bindingView.rcvDevice.setNestedScrollingEnabled(false);
        bindingView.rcvDevice.addItemDecoration(new GridItemDecoration(ContextCompat.getColor(activity, com.dalrerel.aiot.common.R.color.transparent), getResources().getDimensionPixelSize(R.dimen.dp_4), getResources().getDimensionPixelSize(R.dimen.dp_7), -1));
        bindingView.rcvDevice.setLayoutManager(layoutManager);
        bindingView.rcvDevice.setAdapter(productAdapter);

        HideIMEUtil.wrap(activity);
        InputHandleUtil inputHandleUtil = new InputHandleUtil();
        ViewGroup viewGroup = activity.findViewById(android.R.id.content);
        inputHandleUtil.handleInputView(viewGroup, null);
    }

    private void initPhotoRecyclerView() {
        // Clears picker state left in the shared cache so earlier selections don't appear as
        // preselected.
        FeedbackImageCache.getInstance().cleanBimap();
        GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 3);
        bindingView.rcvPhoto.setLayoutManager(gridLayoutManager);
        bindingView.rcvPhoto.addItemDecoration(new GridItemDecoration
                (ContextCompat.getColor(activity, R.color.transparent),
                        getResources().getDimensionPixelSize(R.dimen.dp_4),
                        getResources().getDimensionPixelSize(R.dimen.dp_6), -1));
        // Seeds the two placeholders every itemClick and onActivityResult path expects at the end
        // of the list.
        itemList.add(new ImageItem("add_photo"));
        itemList.add(new ImageItem("add_video"));
        uploadImageAdapter = new UploadImageAdapter(activity, itemList);
        uploadImageAdapter.setItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                itemPosition = position;
                // Storage permission is requested on each tap; when it is denied, the settings
                // dialog is shown and the tap is dropped.
                rxPermissions.request("android.permission.WRITE_EXTERNAL_STORAGE").subscribe(granted -> {
                    if (granted) {
                        itemClick(v, position);
                    } else {
                        Logc.i("permission request: failed");
                        showDialog();
                    }
                });
            }

            @Override
            public boolean onItemLongClick(View v, int position) {
                return false;
            }
        });
        bindingView.rcvPhoto.setAdapter(uploadImageAdapter);
    }

    /**
     * Only checks that the fields are present; click() checks the phone format and file sizes
     * separately.
     */
    private void check() {
        if (productType == null || TextUtils.isEmpty(bindingView.etIpsDes.getInputText()) ||
                TextUtils.isEmpty(bindingView.etInputName.getInputText()) ||
                TextUtils.isEmpty(bindingView.etInputPhone.getInputText())) {
            bindingView.btnSave.setEnabled(false);
        } else {
            bindingView.btnSave.setEnabled(true);
        }
    }

    /**
     * Resets the form after a successful add.
     */
    private void clean() {
        if (productType != null) {
            // Rebinds the previously chosen child; productType itself stays set.
            productAdapter.notifyChildChanged(groupPosition, childPosition);
        }
        // Clearing the fields fires the watchers, so check() disables the save button again.
        bindingView.etIpsDes.setText("");
        bindingView.etInputName.setText("");
        bindingView.etInputPhone.setText("");
        itemList.clear();
        itemList.add(new ImageItem("add_photo"));
        itemList.add(new ImageItem("add_video"));
        uploadImageAdapter.notifyDataSetChanged();
    }

    public void click(View view) {
        int id = view.getId();
        if (id == R.id.btn_save) {
            // A new bean per click, so values from an earlier attempt are not carried over.
            ipsBean = new IpsBeanV2();
            if (productType == null) {
                ToastUtils.getInstance().showCustomToast("请选择智能设备");
                return;
            }
            ipsBean.modelName = productType.moudlename;
            ipsBean.pid = productType.pid;
            String ipsDes = bindingView.etIpsDes.getInputText();
            if (TextUtils.isEmpty(ipsDes)) {
                ToastUtils.getInstance().showCustomToast("请填写创意描述");
                return;
            }
            ipsBean.setIpsDescription(ipsDes);
            String name = bindingView.etInputName.getInputText();
            if (TextUtils.isEmpty(name)) {
                ToastUtils.getInstance().showCustomToast("请填写姓名");
                return;
            }
            ipsBean.setContact(name);
            String phone = bindingView.etInputPhone.getInputText();
            // Goes further than check(): the number must pass Util.isMobileNO, not just be
            // non-empty.
            if (!Util.isMobileNO(phone)) {
                ToastUtils.getInstance().showCustomToast("手机号码不合规");
                return;
            }
            ipsBean.setTel(phone);
            // The slide switch maps to 1 when open and 0 otherwise.
            ipsBean.setIsStaff((bindingView.slideBtn.isOpen() ? 1 : 0));
            // Stops before any upload if any item in itemList is too large for
            // FeedbackImageCache.fileOverSize.
            if (FeedbackImageCache.getInstance().fileOverSize(itemList)) {
                ToastUtils.getInstance().showCustomToast("单个文件请不要超过50M");
                return;
            }
            showLoading(activity.getString(R.string.feedback_loading), false);
            // The upload result comes back through getUrlArray, whose observer finishes ipsBean
            // and calls addIps.
            viewModel.uploadFile(itemList);
        }
    }

    protected void showDialog() {
        // Dismisses any dialog still showing so two permission dialogs never stack.
        if (null != commonDialog && commonDialog.isShowing()) {
            commonDialog.dismiss();
        }
        AppBasicDialog.Builder builder = new AppBasicDialog.Builder(activity, false);
        builder.setTitle(R.string.permission_storage_title);
        builder.setMessage(R.string.permission_storage_msg);
        builder.setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss());
        builder.setPositiveButton(R.string.go_settings, (dialog, which) -> {
            // Opens the app settings with request code 259, which onActivityResult checks when the
            // user returns.
            ActivityHelper.startAppSettings(activity, 259);
            dialog.dismiss();
        });
        commonDialog = builder.create();
        commonDialog.setCancelable(false);
        commonDialog.show();
    }

    /**
     * Either deletes a chosen item (a tap on its iv_del view) or opens the picker for the
     * add_photo or add_video placeholder; a tap anywhere else does nothing.
     */
    private void itemClick(View v, int position) {
        photoPosition = position;
        if (v == null) {
            return;
        }
        if (v.getId() == R.id.iv_del) {
            itemList.remove(photoPosition);
            uploadImageAdapter.notifyItemRemoved(photoPosition);
            // The removed item was the last one, the chosen video, so the add_video placeholder is
            // put back at the end.
            if (position == itemList.size()) {
                itemList.add(itemList.size(), new ImageItem("add_video"));
                uploadImageAdapter.notifyItemInserted(itemList.size() - 1);
            } else if (position == itemList.size() - 1) {
                itemList.add(itemList.size() - 1, new ImageItem("add_photo"));
                uploadImageAdapter.notifyItemInserted(itemList.size() - 2);
            } else {
                // A middle item was removed; add_photo is added before the last slot only if it is
                // not already there, which is the case after deleting from a full grid of nine.
                if (!"add_photo".equalsIgnoreCase(itemList.get(itemList.size() - 2).imagePath)) {
                    itemList.add(itemList.size() - 1, new ImageItem("add_photo"));
                    uploadImageAdapter.notifyItemInserted(itemList.size() - 2);
                }
            }
        } else if (position == itemList.size() - 2 && "add_photo".equalsIgnoreCase(itemList.get(itemList.size() - 2).imagePath)) {
            FeedbackImageCache.getInstance().cleanBimap();
            // Copies the images already chosen (all but the last two slots) into the cache so the
            // picker opens with them preselected.
            if (itemList.size() > 2) {
                for (int i = 0; i < itemList.size() - 2; i++) {
                    FeedbackImageCache.getInstance().getImagePaths().add(itemList.get(i).imagePath);
                    FeedbackImageCache.getInstance().getSelectItem().add(itemList.get(i));
                }
            }
            Intent intent = new Intent(activity, ImageGridActivity.class);
            // num 9 matches the nine-image limit that onActivityResult enforces; the video branch
            // passes num 1.
            intent.putExtra("num", 9);
            intent.putExtra("type", 0);
            startActivityForResult(intent, 258);
        } else if (position == itemList.size() - 1 && "add_video".equalsIgnoreCase(itemList.get(itemList.size() - 1).imagePath)) {
            FeedbackImageCache.getInstance().cleanBimap();
            Intent intent = new Intent(activity, ImageGridActivity.class);
            intent.putExtra("num", 1);
            intent.putExtra("type", 1);
            startActivityForResult(intent, 258);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode 0 is handled as an image selection and 1 as a video selection.
        if (requestCode == 258) {// 返回图片查看选中返回的值
            if (resultCode == 0) {
                // Without add_photo at size-2 the grid already holds nine images, so the result is
                // ignored.
                if (!"add_photo".equals(itemList.get(itemList.size() - 2).imagePath)) {
                    return;
                }
                if (FeedbackImageCache.getInstance().getImagePaths().size() > 0) {
                    int selectSize = FeedbackImageCache.getInstance().getImagePaths().size();
                    int size = itemList.size() - 2;
                    // The first size cache entries are taken as the ones copied in by itemClick,
                    // so only entries from size on are appended. Example: [i0, add_photo,
                    // add_video] with three picked gives size 1 and selectSize 3. Both
                    // placeholders are removed, s1 and s2 appended, then both placeholders
                    // re-added, giving five items. Positions 1 and 2 are marked changed and 3 and
                    // 4 inserted.
                    if (selectSize > size) {
                        ImageItem addItem = itemList.remove(size + 1);
                        itemList.remove(size);
                        for (int i = size; i < selectSize; i++) {
                            itemList.add(FeedbackImageCache.getInstance().getSelectItem().get(i));
                        }
                        // At nine images add_photo is not re-added, so one fewer position is
                        // inserted.
                        if (selectSize != 9) {
                            itemList.add(new ImageItem("add_photo"));
                            itemList.add(addItem);
                            uploadImageAdapter.notifyItemRangeChanged(size, 2);
                            uploadImageAdapter.notifyItemRangeInserted(size + 2, selectSize - size);
                        } else {
                            itemList.add(addItem);
                            uploadImageAdapter.notifyItemRangeChanged(size, 2);
                            uploadImageAdapter.notifyItemRangeInserted(size + 2, selectSize - size - 1);
                        }
                    }
                }
            }
            if (resultCode == 1) {
                // A video already occupies the last slot, so a second one is not accepted.
                if (!"add_video".equals(itemList.get(itemList.size() - 1).imagePath)) {
                    return;
                }
                if (FeedbackImageCache.getInstance().getImagePaths().size() > 0) {
                    // Only a selection of exactly one item replaces the video placeholder; any
                    // other count is ignored.
                    if (FeedbackImageCache.getInstance().getImagePaths().size() != 1) {
                        return;
                    }
                    itemList.remove(itemList.size() - 1);
                    itemList.add(FeedbackImageCache.getInstance().getSelectItem().get(0));
                    uploadImageAdapter.notifyItemChanged(itemList.size() - 1);
                }
            }
        } else if (requestCode == 259) {
            // Returning from settings only logs when the permission is now held; the user must tap
            // the media cell again.
            PermissionsChecker permissionsChecker = new PermissionsChecker(activity);
            boolean lacks = permissionsChecker.lacksPermissions("android.permission.WRITE_EXTERNAL_STORAGE");
            if (!lacks) {
                Logc.i("permission request: success");
            }
        }
    }

}
