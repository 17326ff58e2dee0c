package o2

import P8.ActivityViewModelFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import kotlin.reflect.KClass

/** The activity's view model of [viewModelClass], made by [factory] on first use and kept in the activity's store. */
class ViewModelDelegate<VM : ViewModel>(viewModelClass: KClass<VM>, factory: ActivityViewModelFactory) :
    Lazy<VM> by ViewModelLazy(viewModelClass, { factory.activity.viewModelStore }, { factory })
