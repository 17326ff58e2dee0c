package o2

import P8.ActivityViewModelFactory
import android.os.Bundle
import androidx.fragment.app.b0_2
import androidx.lifecycle.ViewModel
import androidx.navigation.NavArgs
import androidx.navigation.NavArgsLazy
import androidx.lifecycle.ViewModelLazy
import kotlin.reflect.KClass

/** The activity's view model of [viewModelClass], made by [factory] on first use and kept in the activity's store. */
class ViewModelDelegate<VM : ViewModel>(viewModelClass: KClass<VM>, factory: ActivityViewModelFactory) :
    Lazy<VM> by ViewModelLazy(viewModelClass, { factory.activity.viewModelStore }, { factory })

/** A fragment's Safe-Args arguments of [argsClass], read from the bundle that [argumentProducer] gives (navigation's navArgs). */
fun <Args : NavArgs> ViewModelDelegate(argsClass: KClass<Args>, argumentProducer: b0_2): Lazy<Args> =
    NavArgsLazy(argsClass) { argumentProducer() as Bundle }
