/*
 * Serializable category holding its product types, id, name and an expand flag.
 */
package com.dalrerel.aiot.mine.ui.ips;

import java.io.Serializable;
import java.util.List;

public class ProductCategory implements Serializable {
    public boolean isExpand;
    public List<IpsProductType> productTypes;
    public String categoryId;
    public String categoryName;
}
