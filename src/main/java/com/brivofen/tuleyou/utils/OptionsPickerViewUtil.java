package com.brivofen.tuleyou.utils;

/**
 * The date and option picker helper. The usage records screen keeps a field of this type and never
 * uses it, so it has no members.
 */
public class OptionsPickerViewUtil {
}
