/*
 * Requests coarse and fine location permissions for a fragment and reports the outcome through
 * callbacks. allGranted runs when nothing is denied. showRationale, or a default explanation
 * dialog, runs when a rationale is needed, and denied covers the rest. The constructor registers
 * the result launcher, so it must run once the fragment is attached. requestLocationPermissions
 * starts the flow, and system results come back into the overridable handleLocationPermissions.
 */
package ua.com.welnolor.apcore.location

import android.Manifest
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import ua.com.welnolor.R
import ua.com.welnolor.apcore.permission.PermissionExplanationDialog
import ua.com.welnolor.apcore.permission.PermissionUtils
import ua.com.welnolor.apcore.permission.listeners.PermissionListener
import ua.com.welnolor.apcore.permission.model.Permission

open class LocationController(
    fragment: Fragment,
    protected val showRationale: ((List<Permission>) -> Unit)? = null,
    protected val allGranted: () -> Unit,
    protected val denied: (() -> Unit)? = null
) {
    protected lateinit var activity: FragmentActivity
    
    private val needLocationPermissions = arrayOf(
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_FINE_LOCATION,
    )
    
    protected val parsedPermissions: List<Permission> by lazy {
        needLocationPermissions.map { Permission(it) }
    }
    
    private var locationPermissions: ActivityResultLauncher<Array<String>>? = null
    
    init {
        register(fragment)
    }
    
    fun requestLocationPermissions() {
        // When nothing is missing, an empty map is passed, so handleLocationPermissions finds no
        // false entry and calls allGranted.
        if (!existNotGrantedPermissions()) // If all permissions are granted
            handleLocationPermissions(emptyMap())
        else if (existNeedRationalePermissions()) { // Handle default Rationale
            if (showRationale != null) showRationale(parsedPermissions)
            else handleDefaultRationale()
        } else locationPermissions?.launch(needLocationPermissions)
    }
    
    /**
     * In the listener, onDenied calls denied and returns false, while onGranted is empty, so this
     * dialog never calls allGranted itself.
     */
    fun showDefaultRationale(needRationalePermissions: List<Permission>) {
        val explanation = PermissionExplanationDialog.getExplanationText(
            activity, needRationalePermissions
        )
        PermissionExplanationDialog.createAndShow(
            activity,
            activity.getString(R.string.perm_perm_controller_def_msg),
            explanation,
            needRationalePermissions,
            object : PermissionListener {
                override fun onDenied(permissions: List<String>): Boolean {
                    if (denied != null) denied()
                    return false
                }
                
                override fun onGranted() {}
            })
    }
    
    protected open fun handleLocationPermissions(perms: Map<String, Boolean>) {
        // An entry counts as granted unless its value is false. For example, with {coarse: true,
        // fine: false} the filter is not empty. The rationale path then runs only if
        // PermissionUtils reports no permission needing a rationale; otherwise denied is called.
        if (perms.filter { !it.value }.isEmpty()) allGranted()
        else if (!existNeedRationalePermissions()) {
            if (showRationale != null) showRationale(parsedPermissions)
            else handleDefaultRationale()
        } else denied?.invoke()
    }
    
    protected fun handleDefaultRationale() {
        showDefaultRationale(
            PermissionUtils.getNeedPermissionRationaleList(
                activity, parsedPermissions
            )
        )
    }
    
    protected fun existNeedRationalePermissions(): Boolean {
        return PermissionUtils.getNeedPermissionRationaleList(
            activity, parsedPermissions
        ).isNotEmpty()
    }
    
    private fun register(fragment: Fragment) {
        // requireActivity throws if the fragment is not yet attached.
        activity = fragment.requireActivity()
        // Registering here binds system results to handleLocationPermissions, so an override in a
        // subclass receives them.
        locationPermissions = fragment.registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions(),
            this::handleLocationPermissions
        )
    }
    
    private fun existNotGrantedPermissions(): Boolean =
        PermissionUtils.getNotGrantedPermissionList(parsedPermissions).isNotEmpty()
}
