package com.dalrerel.aiot.food.ui.food

import com.alibaba.android.arouter.facade.template.ISyringe

/**
 * Fills the @Autowired fields of RecipeOperateActivity from its intent extras, as ARouter's
 * annotation processor writes it; a missing extra leaves the field's current value.
 */
class `RecipeOperateActivity$$ARouter$$Autowired` : ISyringe {

    override fun inject(target: Any?) {
        val substitute = target as RecipeOperateActivity
        // When there are no extras, nothing is touched, so every field keeps its value.
        val extras = substitute.intent.extras ?: return
        // Keys are matched exactly. If a sender uses another key, the field silently keeps its
        // value. RESET_TIME fills restTime.
        substitute.recipeId = extras.getString("RECIPE_ID", substitute.recipeId)
        substitute.networkType = extras.getInt("NET_WORK_TYPE", substitute.networkType)
        substitute.restTime = extras.getInt("RESET_TIME", substitute.restTime)
        substitute.currentDid = extras.getString("DID", substitute.currentDid)
        substitute.currentPid = extras.getString("PID", substitute.currentPid)
        substitute.weightId = extras.getInt("WEIGHT_ID", substitute.weightId)
    }
}
