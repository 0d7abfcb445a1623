/*
 * Maps a list item to its view type, and a view type to its registered class.
 */
package com.android.baseconfig.common.entity.adpater.annotation;

public interface IVHRegistry {

    int getItemViewType(Object item);

    Class getVHClass(int itemViewType);
}
