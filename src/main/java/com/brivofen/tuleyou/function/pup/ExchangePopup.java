package com.brivofen.tuleyou.function.pup;

/**
 * Type of TopupCenterActivity's exchangePopup field, which nothing sets.
 */
public class ExchangePopup {
}
