/*
 * Lets the pay popup ask its host for payment codes for one product.
 */
package com.brivofen.tuleyou.function.pup;

import com.brivofen.mylibrary.bean.ProductListBean;

public interface FamilyPayCallBack {
    public void call(ProductListBean productListBean);
}
