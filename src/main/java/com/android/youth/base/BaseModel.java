/*
 * Empty marker type that bounds the model parameter of BasePresenter.
 */
package com.android.youth.base;

public class BaseModel {

}
