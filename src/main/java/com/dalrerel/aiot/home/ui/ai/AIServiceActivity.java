/*
 * Lists a product's AI service modules and its question-and-answer entry, and opens manuals from
 * them. initView needs an askTransferBean extra, then sets up the list and asks AIServiceVM for
 * that product's modules. When they arrive, initData reorders them with the manual module last
 * under a header, then getAskList appends the Q&A item. Tapping an item expands it when it has
 * several documents or opens its only document; jumpDocuments shows a document that has a web
 * address in SampleWebActivity and otherwise starts the manual mini app with a query string.
 */
package com.dalrerel.aiot.home.ui.ai;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.baseconfig.base.BaseSharedPreferences;
import com.android.baseconfig.common.utils.StringUtils;
import com.android.baseconfig.common.utils.SystemUtils;
import com.android.baseconfig.common.utils.ToastUtils;
import com.android.baseconfig.common.utils.Util;
import com.android.baseconfig.constact.AppGlobalHost;
import com.iflytek.cloud.SpeechSynthesizer;
import com.dalrerel.aiot.common.api.AskAnswerImpl;
import com.dalrerel.aiot.common.app.AppAgent;
import com.dalrerel.aiot.common.base.BaseMVVMActivity;
import com.dalrerel.aiot.common.entity.AIServiceBean;
import com.dalrerel.aiot.common.entity.AskTransferBean;
import com.dalrerel.aiot.common.helper.MPNebulaStartupHelper;
import com.dalrerel.aiot.common.ui.activity.SampleWebActivity;
import com.dalrerel.aiot.home.R;
import com.dalrerel.aiot.home.apdater.AIServiceAdapter;
import com.dalrerel.aiot.home.databinding.ActivityAiServiceNewBinding;
import com.dalrerel.aiot.home.utils.DoubleClickUtils;

import java.util.ArrayList;
import java.util.List;

public class AIServiceActivity extends BaseMVVMActivity<AIServiceVM, ActivityAiServiceNewBinding> {
    private AskTransferBean askTransferBean;
    private AIServiceAdapter serviceAdapter;

    @Override
    protected void initView() {
        super.initView();
        bindingView.toolbar.setIvLeftOnClickListener(view -> finish());

        // Without the extra the screen closes and skips list setup, since later steps read
        // askTransferBean.
        if (getIntent() != null) {
            askTransferBean = getIntent().getParcelableExtra("askTransferBean");
            if (askTransferBean == null) {
                finish();
                return;
            }
        }

        initRecyclerView();
    }

    private void initRecyclerView() {
        serviceAdapter = new AIServiceAdapter(new ArrayList<>());
        bindingView.rvContent.setLayoutManager(new LinearLayoutManager(this));
        bindingView.rvContent.setAdapter(serviceAdapter);
        // Items with more than one document toggle open; type 2 items with exactly one document
        // open it directly; other items do nothing.
        serviceAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (DoubleClickUtils.isFastDoubleClick()) {
                return;
            }
            AIServiceBean serviceBean = serviceAdapter.getItem(position);
            if (serviceBean.getDocuments() != null && serviceBean.getDocuments().size() > 1) {
                serviceAdapter.expendCollapse(position, serviceBean);
            } else if (serviceBean.getItemType() == 2 && serviceBean.getDocuments() != null && !serviceBean.getDocuments().isEmpty()) {
                jumpDocuments(serviceBean.getDocuments().get(0));
            }
        });
        serviceAdapter.setOnDocumentClickListener(this::jumpDocuments);

        // The loading view is closed by the observer set in initData.
        showLoading();
        viewModel.getAIServiceModules(askTransferBean.getPid());
    }

    /**
     * 打开说明书：有文档地址时用网页打开，否则启动说明书小程序
     */
    private void jumpDocuments(AIServiceBean.Documents documents) {
        // A non-empty document address opens the web viewer, whose base address depends on
        // AppAgent.currentServer, with the file address and the document id appended.
        if (documents.getDocumentUrl().length() > 0) {
            String docsUrl = String.format(AppAgent.currentServer == 0 ? "https://iot-app.example/pdf/?file=%s"
                            : "https://iot-app-test.example/pdf/?file=%s", documents.getDocumentUrl()) + "&id=" + documents.getId();
            Intent goIntent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putInt("type", 1);
            bundle.putString("title", documents.getTitle());
            bundle.putString("url", docsUrl);
            bundle.putString("imageUrl", askTransferBean.getModelPicture());
            if (!StringUtils.isEmpty(askTransferBean.getModelName())) {
                // The model line reads model name followed by the sales model in brackets, and is
                // set only when a model name exists.
                bundle.putString("model", askTransferBean.getModelName() + "(" + askTransferBean.getSalesModelName() + ")");
            }
            goIntent.putExtras(bundle);
            goIntent.setClass(getActivity(), SampleWebActivity.class);
            startActivity(goIntent);
        } else {
            // Without an address the document id is needed instead; an empty id does nothing.
            String docsId = documents.getId();
            if (!StringUtils.isEmpty(docsId)) {
                // The mini app id differs between server 0 and any other server.
                String correctApId = "20230019";
                if (AppAgent.currentServer != 0) {
                    //测试系统
                    correctApId = "20220019";
                }
                if (!StringUtils.isEmpty(docsId)) {
                    StringBuilder start = new StringBuilder();
                    start.append("jumppage=instructions");
                    start.append("&id=").append(docsId);
                    start.append("&from=app&baseUrl=").append(AppGlobalHost.getHost()).append("iot/app/");
                    // The token stays empty when the user is not logged in.
                    start.append("&token=");
                    if (AppAgent.isLogin()) {
                        start.append(BaseSharedPreferences.getString(this, "Authorization"));
                    }
                    // Status bar height is sent in dp.
                    start.append("&statusBarHeight=").append(Util.px2dip(this, SystemUtils.getDefaultStatusHeight(this)));
                    start.append("&sex=");
                    int sex;
                    // sex is 1 only when the synthesizer's current voice_name matches the named
                    // voice, and 2 otherwise or when no synthesizer exists.
                    SpeechSynthesizer speechSynthesizer = SpeechSynthesizer.getSynthesizer();
                    if (speechSynthesizer != null) {
                        // 根据当前发音人决定
                        sex = "xiaoyu".equals(speechSynthesizer.getParameter("voice_name")) ? 1 : 2;
                    } else {
                        sex = 2;
                    }
                    start.append(sex);
                    MPNebulaStartupHelper.getInstance().startTiny(correctApId, "", start.toString());
                }
            }
        }
    }

    @Override
    protected void initData() {
        super.initData();

        // Modules other than the manual are shown as type 2 in their received order; the manual
        // module, matched by name, moves to the end under a type 1 header, is marked as PDF and is
        // cut to its first document, so a tap opens it rather than expanding. For A, manual, B the
        // list becomes A, B, header, manual. If several modules match, only the last is kept.
        // getAskList runs even when the result is empty.
        viewModel.getServicesModules().observe(this, result -> {
            closeLoading();
            if (result.size() > 0) {
                int index = -1;
                List<AIServiceBean> serviceBeans = new ArrayList<>();
                for (int i = 0; i < result.size(); i++) {
                    AIServiceBean item = result.get(i);
                    if ("使用说明书".equals(item.getModuleName())) {
                        index = i;
                    } else {
                        item.setItemType(2);
                        serviceBeans.add(item);
                    }
                }

                if (index >= 0) {
                    serviceBeans.add(new AIServiceBean("产品说明书", 1));
                    AIServiceBean item = result.get(index);
                    item.setItemType(2);
                    item.setPdf(true);
                    if (item.getDocuments() != null && item.getDocuments().size() > 1) {
                        item.setDocuments(item.getDocuments().subList(0, 1));
                    }
                    serviceBeans.add(item);
                }
                serviceAdapter.addData(serviceBeans);
            }
            getAskList();
        });
    }

    private void getAskList() {
        // The Q&A item goes after the modules: with questions it carries the total and the list,
        // with none it carries zero and null. An unsuccessful reply shows the server message as a
        // toast; errors are ignored.
        AskAnswerImpl.getInstance().getAskList(askTransferBean.getPid(), null, 1, 10, 1).subscribe(dataApiResultBaseApiResultData -> {
            if (dataApiResultBaseApiResultData.isSuccess() && dataApiResultBaseApiResultData.data != null && dataApiResultBaseApiResultData.data.list != null) {
                if (dataApiResultBaseApiResultData.data.list.size() > 0) {
                    //有问答
                    serviceAdapter.addData(new AIServiceBean(askTransferBean, dataApiResultBaseApiResultData.data.total, dataApiResultBaseApiResultData.data.list));
                } else {
                    serviceAdapter.addData(new AIServiceBean(askTransferBean, 0, null));
                }
            } else {
                ToastUtils.getInstance().showCustomToast(dataApiResultBaseApiResultData.msg);
            }
        }, throwable -> {
        });
    }

    @Override
    protected int resourceId() {
        return R.layout.activity_ai_service_new;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
