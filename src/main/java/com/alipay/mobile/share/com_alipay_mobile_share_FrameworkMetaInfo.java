/*
 * Registers descriptions with the framework under the bundle key "com-alipay-mobile-share": one
 * application with its class name and app id, and one service naming an implementation class and
 * the interface it serves. Both are appended to the caller's map through a helper that groups
 * descriptions per bundle key.
 */
package com.alipay.mobile.share;

import com.alipay.mobile.framework.MetaInfoCfg;
import com.alipay.mobile.framework.MicroDescription;
import com.alipay.mobile.framework.app.ApplicationDescription;
import com.alipay.mobile.framework.service.ServiceDescription;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class com_alipay_mobile_share_FrameworkMetaInfo extends MetaInfoCfg {

	@Override
	public void initDescriptionsWithMap(Map<String, List<MicroDescription<?>>> descriptions) {
		ApplicationDescription application = new ApplicationDescription();
		application.setClassName("com.alipay.android.shareassist.ShareAssistApp");
		application.setAppId("10000012");
		insertDescription(descriptions, "com-alipay-mobile-share", application);		
		ServiceDescription service = new ServiceDescription();
		service.setClassName("com.alipay.mobile.framework.service.impl.ShareServiceImpl");
		service.setInterfaceClass("com.alipay.mobile.framework.service.ShareService");
		// The lazy flag is turned off explicitly for this service.
		service.setLazy(false);
		insertDescription(descriptions, "com-alipay-mobile-share", service);		
	}	

    /**
     * Appends the description to the list kept for bundleName, silently ignoring a null name or
     * description. On first use of a key it creates an empty ArrayList and stores it in the map,
     * so later calls for the same key add to that list.
     */
    private void insertDescription(Map<String, List<MicroDescription<?>>> descriptions, String bundleName, MicroDescription<?> description) {
		if(bundleName == null || bundleName.length() < 0 || description == null)
			return;
		List<MicroDescription<?>> descs = descriptions.get(bundleName);
		if(descs == null) {
			descs = new ArrayList<MicroDescription<?>>();
			descriptions.put(bundleName, descs);
		}
		// No duplicate check is made: adding the same description twice leaves two entries in the
		// list.
		descs.add(description);
	}}
