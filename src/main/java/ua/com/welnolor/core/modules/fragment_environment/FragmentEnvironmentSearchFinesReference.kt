/*
 * Binds searchFines of one FragmentEnvironmentViewModel as a three-argument function object, with
 * an arity of 3 matching the Function3 interface it implements.
 */
package ua.com.welnolor.core.modules.fragment_environment

import kotlin.jvm.internal.FunctionReferenceImpl

private class FragmentEnvironmentSearchFinesReference(viewModel: FragmentEnvironmentViewModel) :
    FunctionReferenceImpl(3, viewModel, FragmentEnvironmentViewModel::class.java, "searchFines", "searchFines(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)V", 0),
    Function3<String, String, String, Unit>
{
    /**
     * The three strings reach searchFines in the same order they arrive here.
     */
    override fun invoke(p1: String, p2: String, p3: String) {
        (this.receiver as FragmentEnvironmentViewModel).searchFines(p1, p2, p3)
    }

}
