package com.brivofen.mylibrary.bean;

/**
 * The login answer: status, message and data as in every answer.
 */
public class UserloginBean<T> extends UserOrderInfo<T> {
}
