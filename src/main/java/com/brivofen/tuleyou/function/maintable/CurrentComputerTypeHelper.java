package com.brivofen.tuleyou.function.maintable;

/**
 * A machine page asks to start a cloud PC of its type (2 = A5000, 6 = GTX4060).
 */
public interface CurrentComputerTypeHelper {
    void setVariable(int type);
}
