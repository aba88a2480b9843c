// Stand-in for the mapper of androidx's data binding base adapters library, which the app's mapper
// lists as a dependency. It maps no layout of this app.
package androidx.databinding.library.baseAdapters;

import androidx.databinding.MergedDataBinderMapper;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
}
