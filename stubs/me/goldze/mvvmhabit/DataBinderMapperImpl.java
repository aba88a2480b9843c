// Stand-in for the data binding mapper of MVVMHabit, which the app's mapper
// lists as a dependency. It maps no layout of this app.
package me.goldze.mvvmhabit;

import androidx.databinding.MergedDataBinderMapper;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
}
