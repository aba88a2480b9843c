// Stand-in for MVVMHabit (not served by any registry here): the base of the app's repository.
package me.goldze.mvvmhabit.base;

public class BaseModel {
}
