package com.zalnerix.training.trainingsession.fragment

import androidx.fragment.app.Fragment

/** A sport's detail, added to or replacing one in a training; its default set is ActionDispatcher 15. */
class AddOrReplaceSportDetailFragment : Fragment() {
    val args: AddOrReplaceDetailArgs get() = requireArguments().getSerializable("args") as AddOrReplaceDetailArgs
}
