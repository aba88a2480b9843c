// Stand-in for the data binding mapper of bindingcollectionadapter-recyclerview, which the app's mapper
// lists as a dependency. It maps no layout of this app.
package me.tatarka.bindingcollectionadapter2.recyclerview;

import androidx.databinding.MergedDataBinderMapper;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
}
