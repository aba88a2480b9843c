// Stand-in for the data binding mapper of BaseRecyclerViewAdapterHelper (its served AAR carries no data binding mapper), which the app's mapper
// lists as a dependency. It maps no layout of this app.
package com.chad.library;

import androidx.databinding.MergedDataBinderMapper;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
}
