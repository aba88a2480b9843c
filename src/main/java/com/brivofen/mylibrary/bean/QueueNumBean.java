package com.brivofen.mylibrary.bean;

/**
 * The queue answer: data is the number of people ahead.
 */
public class QueueNumBean extends UserOrderInfo<Integer> {
}
