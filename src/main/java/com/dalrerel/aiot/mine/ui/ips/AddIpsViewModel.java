/*
 * Collects a product idea with its photo and video, uploads the media and then submits the idea. A
 * caller starts with one of the uploadFile overloads, which resets the shared urlList, photoPaths
 * and videoPaths. It then chains uploadPhoto into uploadVideo, so URLs are collected in
 * photo-then-video order. The finished list is published through urlArray, and upload failures go
 * to uploadResult instead. addIps separately posts the form as JSON and reports through addResult,
 * while getCategory supplies a fixed product catalog for the form's picker.
 */
package com.dalrerel.aiot.mine.ui.ips;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.android.baseconfig.common.config.HttpConstant;
import com.android.baseconfig.common.utils.GsonUtil;
import com.android.baseconfig.common.utils.Logc;
import com.google.gson.reflect.TypeToken;
import com.dalrerel.aiot.common.app.api.FileUploadImpl;
import com.dalrerel.aiot.common.base.BaseViewModel;
import com.dalrerel.aiot.common.entity.ImageItem;
import com.dalrerel.aiot.common.entity.Result;
import com.dalrerel.aiot.common.entity.UploadResultBean;
import com.dalrerel.aiot.common.entity.UploadResultFileBean;
import com.dalrerel.aiot.mine.R;
import com.dalrerel.aiot.mine.api.IpsImpl;
import com.dalrerel.aiot.mine.bean.IpsBeanV2;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Exposes three LiveData channels that are set from the subscribe callbacks. Add outcomes, upload
 * errors and the final URL list each arrive on their own channel, so observers must watch all
 * three to see every outcome.
 */
public class AddIpsViewModel extends BaseViewModel {
    private MutableLiveData<Result> addResult = new MutableLiveData<>();
    private MutableLiveData<Result> uploadResult = new MutableLiveData<>();
    private MutableLiveData<List<String>> urlArray = new MutableLiveData<>();
    /**
     * These three lists are shared between the upload calls and their asynchronous callbacks.
     * uploadPhoto reads videoPaths and appends to urlList when its response arrives. A new
     * uploadFile call made before that replaces the lists the pending callback will use.
     */
    private List<String> photoPaths;
    private List<String> videoPaths;
    private List<String> urlList;

    public AddIpsViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<Result> getAddResult() {
        return addResult;
    }

    public MutableLiveData<Result> getUploadResult() {
        return uploadResult;
    }

    public MutableLiveData<List<String>> getUrlArray() {
        return urlArray;
    }

    /**
     * Copies eight IpsBeanV2 fields into a JSON object under fixed keys and posts it. Server
     * success emits Success(null), a server-side failure emits an Error with a message, and a
     * thrown error emits an Error wrapping it. A JSONException is only printed, so addResult
     * receives no value in that case.
     */
    public void addIps(IpsBeanV2 ips) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("contact", ips.getContact());
            jsonObject.put("ipsDescription", ips.getIpsDescription());
            jsonObject.put("ipsImages", ips.getIpsImages());
            jsonObject.put("ipsVideoFiles", ips.getIpsVideoFiles());
            jsonObject.put("isStaff", ips.getIsStaff());
            jsonObject.put("modelName", ips.getModelName());
            jsonObject.put("pid", ips.getPid());
            jsonObject.put("tel", ips.getTel());
            // The body is sent with the HttpConstant.JSON media type, so the server receives the
            // object's text form as JSON.
            RequestBody body = RequestBody.create(HttpConstant.JSON, jsonObject.toString());
            IpsImpl.getInstance().addIps(body).subscribe(baseApiResultData -> {
                if (baseApiResultData.isSuccess()) {
                    addResult.setValue(new Result.Success(null));
                } else {
                    addResult.setValue(new Result.Error("添加创意失败"));
                }
            }, throwable -> {
                Logc.e("添加创意失败: " + throwable.getMessage());
                addResult.setValue(new Result.Error(new Exception(throwable)));
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    //上传文件，先照片，在视频
    public void uploadFile(String photo, String video) {
        // The lists are recreated on each call so URLs and paths from an earlier upload do not
        // accumulate into this one.
        urlList = new ArrayList<>();
        photoPaths = new ArrayList<>();
        videoPaths = new ArrayList<>();
        // Empty or null strings are skipped, so passing only a photo or only a video uploads just
        // that file.
        if (!TextUtils.isEmpty(photo)) {
            photoPaths.add(photo);
        }
        if (!TextUtils.isEmpty(video)) {
            videoPaths.add(video);
        }
        // Photos go first because uploadPhoto continues into uploadVideo itself. When both lists
        // are empty, the empty urlList is published at once so observers still get a result.
        if (photoPaths.size() != 0) {
            uploadPhoto(photoPaths);
        } else if (videoPaths.size() != 0) {
            uploadVideo(videoPaths);
        } else {
            urlArray.setValue(urlList);
        }
    }

    //上传文件，先照片，在视频
    public void uploadFile(List<ImageItem> images) {
        // Expects the list's last item to be the video slot and the second-to-last to be the photo
        // slot, with at least two items present. Every earlier item is treated as a photo.
        urlList = new ArrayList<>();
        photoPaths = new ArrayList<>();
        videoPaths = new ArrayList<>();
        // Stops two short of the end so the two slot items are handled separately below. For
        // example, [p1, p2, add_photo, v1] yields photos [p1, p2] and video [v1].
        for (int i = 0; i < images.size() - 2; i++) {
            photoPaths.add(images.get(i).imagePath);
        }
        // The placeholder paths "add_video" and "add_photo" mark an empty slot and are compared
        // case-insensitively. Only real paths are queued for upload.
        if (!"add_video".equalsIgnoreCase(images.get(images.size() - 1).imagePath)) {
            videoPaths.add(images.get(images.size() - 1).imagePath);
        }
        if (!"add_photo".equalsIgnoreCase(images.get(images.size() - 2).imagePath)) {
            photoPaths.add(images.get(images.size() - 2).imagePath);
        }
        if (photoPaths.size() != 0) {
            uploadPhoto(photoPaths);
        } else if (videoPaths.size() != 0) {
            uploadVideo(videoPaths);
        } else {
            urlArray.setValue(urlList);
        }
    }

    /**
     * 上传图片，
     *
     * @param imagePaths
     */
    public void uploadPhoto(List<String> imagePaths) {
        // Each path becomes a File and all of them go up in one request tagged "photo".
        List<File> files = new ArrayList<>();
        for (String picture : imagePaths) {
            File file = new File(picture);
            files.add(file);
        }
        FileUploadImpl.getInstance().uploadFiles("photo", files)
                .subscribe(baseApiResultData -> {
                    Logc.i("uploadFiles: " + baseApiResultData);
                    if (baseApiResultData.isSuccess()) {
                        // The response's first files entry carries a fileUrl that is itself a JSON
                        // array of upload results. Gson parses that array, and each element's
                        // fileUrl is appended to urlList.
                        String pictureUrl = ((UploadResultBean) ((List) ((UploadResultFileBean) baseApiResultData.data).files).get(0)).getFileUrl();
                        List<UploadResultBean> urls = GsonUtil.getInstance().toObject(pictureUrl, new TypeToken<List<UploadResultBean>>() {
                        }.getType());
                        if (urls.size() > 0) {
                            for (UploadResultBean url : urls) {
                                urlList.add(url.getFileUrl());
                            }
                        }
                        // With videos pending, the chain continues and the URL list is published
                        // only after the video upload. Otherwise the photo URLs are published now.
                        if (videoPaths != null && videoPaths.size() != 0) {
                            uploadVideo(videoPaths);
                        } else {
                            urlArray.setValue(urlList);
                        }
                    } else {
                        // On failure the chain stops here: no video upload runs and urlArray is
                        // not set, so observers see only the uploadResult error.
                        uploadResult.setValue(new Result.Error("upload photo failed"));
                    }
                }, throwable -> {
                    Logc.e("uploadFiles: " + throwable);
                    uploadResult.setValue(new Result.Error(new Exception(throwable)));
                });
    }

    /**
     * 上传视频，
     *
     * @param videoPath
     */
    public void uploadVideo(List<String> videoPath) {
        // Last stage of the chain; files go up in one request tagged "video".
        List<File> files = new ArrayList<>();
        for (String video : videoPath) {
            File file = new File(video);
            files.add(file);
        }
        FileUploadImpl.getInstance().uploadFiles("video", files)
                .subscribe(baseApiResultData -> {
                    Logc.i("uploadFiles: " + baseApiResultData);
                    if (baseApiResultData.isSuccess()) {
                        // The response is decoded the same way as for photos: the first entry's
                        // fileUrl holds a JSON array whose fileUrl values are appended.
                        String videoUrl = ((UploadResultBean) ((List) ((UploadResultFileBean) baseApiResultData.data).files).get(0)).getFileUrl();
                        List<UploadResultBean> urls = GsonUtil.getInstance().toObject(videoUrl, new TypeToken<List<UploadResultBean>>() {
                        }.getType());
                        if (urls.size() > 0) {
                            for (UploadResultBean url : urls) {
                                urlList.add(url.getFileUrl());
                            }
                        }
                        // Always publishes on success, so urlList holds any photo URLs first,
                        // followed by the video URLs.
                        urlArray.setValue(urlList);
                    } else {
                        uploadResult.setValue(new Result.Error("upload video failed"));
                    }
                }, throwable -> {
                    Logc.e("uploadFiles: " + throwable);
                    uploadResult.setValue(new Result.Error(new Exception(throwable)));
                });
    }

    /**
     * Builds a fresh catalog on every call, with five categories in a fixed order. Each
     * IpsProductType gets a display name, two code strings and a mipmap icon. Several entries use
     * an empty string for the first code, and the last category holds a single catch-all entry.
     */
    public List<ProductCategory> getCategory() {
        List<ProductCategory> typeList = new ArrayList<>();
        ProductCategory bean01 = new ProductCategory();
        bean01.categoryName = "电炊品类";
        List<IpsProductType> productTypes1 = new ArrayList<>();
        productTypes1.add(new IpsProductType("电饭煲", "RC", "E0", R.mipmap.device_rice_cooker));
        productTypes1.add(new IpsProductType("电炖锅", "ES", "F0", R.mipmap.device_stewpot));
        productTypes1.add(new IpsProductType("主厨机(旗舰版)", "EPC", "SY-50MT01", R.mipmap.device_chef_machine01));
        productTypes1.add(new IpsProductType("主厨机(标准版)", "EPC", "SY-50MT10", R.mipmap.device_chef_machine10));
        productTypes1.add(new IpsProductType("电压力锅", "EPC", "A1", R.mipmap.device_pressure_cooker));
        productTypes1.add(new IpsProductType("电炸锅", "Deep Fryer", "A2", R.mipmap.device_fryer));
        productTypes1.add(new IpsProductType("空气炸锅", "AF", "A3", R.mipmap.device_air_fryer));
        productTypes1.add(new IpsProductType("空气烤箱", "", "A4", R.mipmap.device_air_oven));
        productTypes1.add(new IpsProductType("小煮锅系列", "", "A5", R.mipmap.device_small_cooking_pot));
        bean01.productTypes = productTypes1;
        typeList.add(bean01);

        ProductCategory bean02 = new ProductCategory();
        bean02.categoryName = "厨房大家电";
        List<IpsProductType> productTypes2 = new ArrayList<>();
        productTypes2.add(new IpsProductType("蒸烤一体机(MY85)", "ZKQD", "MY85", R.mipmap.device_oven85));
        productTypes2.add(new IpsProductType("蒸烤一体机(MY88)", "ZKQD", "MY88", R.mipmap.device_oven88));
        bean02.productTypes = productTypes2;
        typeList.add(bean02);

        ProductCategory bean03 = new ProductCategory();
        bean03.categoryName = "电磁电动品类";
        List<IpsProductType> productTypes3 = new ArrayList<>();
        productTypes3.add(new IpsProductType("破壁机", "PF", "C0", R.mipmap.device_broken_food_processor));
        productTypes3.add(new IpsProductType("电陶炉", "", "C1", R.mipmap.device_radiant_cooker));
        productTypes3.add(new IpsProductType("料理机", "", "C2", R.mipmap.device_food_processor));
        productTypes3.add(new IpsProductType("电磁炉", "IH", "C3", R.mipmap.device_induction_cooker));
        productTypes3.add(new IpsProductType("豆浆机", "", "C4", R.mipmap.device_soymilk_machine));
        productTypes3.add(new IpsProductType("原汁机", "", "C5", R.mipmap.device_juice_machine));
        productTypes3.add(new IpsProductType("手持搅拌机", "HBL", "C7", R.mipmap.device_mixer));
        productTypes3.add(new IpsProductType("打蛋机", "HM", "C8", R.mipmap.device_egg_breaking));
        productTypes3.add(new IpsProductType("绞肉机", "JR", "C9", R.mipmap.device_meat_grinder));
        productTypes3.add(new IpsProductType("辅食机", "", "CA", R.mipmap.device_baby_cook));
        productTypes3.add(new IpsProductType("随行杯", "", "CB", R.mipmap.device_tumbler));
        bean03.productTypes = productTypes3;
        typeList.add(bean03);

        ProductCategory bean04 = new ProductCategory();
        bean04.categoryName = "饮品类";
        List<IpsProductType> productTypes4 = new ArrayList<>();
        productTypes4.add(new IpsProductType("电水壶", "Kettle", "D0", R.mipmap.device_kettle));
        productTypes4.add(new IpsProductType("养生壶", "", "D1", R.mipmap.device_health_pot));
        productTypes4.add(new IpsProductType("养生杯", "", "D2", R.mipmap.device_health_cup));
        productTypes4.add(new IpsProductType("咖啡机", "FCM", "D3", R.mipmap.device_coffee_machine));
        productTypes4.add(new IpsProductType("多士炉", "Toaster", "D4", R.mipmap.device_toaster));
        bean04.productTypes = productTypes4;
        typeList.add(bean04);

        ProductCategory bean05 = new ProductCategory();
        bean05.categoryName = "其他";
        List<IpsProductType> productTypes5 = new ArrayList<>();
        productTypes5.add(new IpsProductType("新品类", "Z", "Z", R.mipmap.ic_other_product_unselect));
        bean05.productTypes = productTypes5;
        typeList.add(bean05);

        // Callers receive a new list each time, so changing it does not affect later calls.
        return typeList;

    }
}
