package com.brivofen.tuleyou.function.pup;

/**
 * TODO(skeleton) exchange popup.
 */
public class ExchangePopup {
}
