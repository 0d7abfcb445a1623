package com.dalrerel.aiot.basket.adapter;

/**
 * Told after an ingredient's selected state was changed on the server, so the basket reloads.
 */
public interface IngredientSelectedListener {
    /**
     * Called only after the server reports success, never on failure.
     */
    void OnIngredientSelected();
}
