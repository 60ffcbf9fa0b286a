package ua.com.welnolor.core.modules.main.esim.archiveDetails.instruction

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.Composable
import com.example.core.utils.LogUtils
import java.net.URLDecoder
import kotlin.text.Charsets
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.core.modules.base.fragment.BaseComposeFragment
import ua.com.welnolor.core.modules.main.esim.ESimNavigator
import ua.com.welnolor.utils.extensions.openLink
import ua.com.welnolor.utils.stub.StubViewModel

class ESimArchivePackageInstructionFragment : BaseComposeFragment<StubViewModel, ESimNavigator>() {

    companion object {
        const val INSTRUCTION_URL = "INSTRUCTION_URL"
    }

    private val stubViewModel by viewModel<StubViewModel>()
    private val navigator = getKoinScope().get<ESimNavigator>()

    override fun getViewModel(): StubViewModel {
        return stubViewModel
    }

    override fun getNavigator(): ESimNavigator {
        return navigator
    }

    @Composable
    override fun ScreenContent() {
        // A missing argument gives an empty URL rather than null.
        val instructionUrl = arguments?.getString(INSTRUCTION_URL) ?: ""
        InstructionScreen(
            instructionUrl = instructionUrl,
            back = { getNavigator().back() },
            openLink = { deeplink ->
                activity?.openLink(formatDeeplink(deeplink))
            },
            openInMarket = ::openMarket,
            openInApp = ::openOtherApplication,
        )
    }

    // Appends "?" when the link has no query part yet
    private fun formatDeeplink(deeplink: String): String {
        return if (deeplink.contains("?")) deeplink else "$deeplink?"
    }

    private fun openMarket(link: String): Boolean {
        Uri.parse(link).getQueryParameter("id")?.let { packageName ->
            if (!goToMarket(packageName))
                requireActivity().openLink(URLDecoder.decode(link, Charsets.UTF_8.name()))
        }
        // This returns true even when the link has no "id" parameter and nothing is opened.
        return true
    }

    private fun goToMarket(packageName: String): Boolean {
        activity?.let {
            val uri: Uri = Uri.parse("market://details?id=$packageName")
            val goToMarket = Intent(Intent.ACTION_VIEW, uri)
            // Checking for a handler first avoids ActivityNotFoundException when no store app is
            // installed. False then sends the caller to the decoded web link.
            if (goToMarket.resolveActivity(it.packageManager) != null) {
                it.startActivity(goToMarket)
                return true
            }
        }

        return false
    }

    private fun openOtherApplication(link: String): Boolean {
        // Decoding first lets "&url=", ";" and "browser_fallback_url=" match even when they arrive
        // percent-encoded; any "+" also becomes a space.
        val decode = URLDecoder.decode(link, Charsets.UTF_8.name())
        val urlStartIndex = decode.indexOf("&url=")
        if (urlStartIndex < 0) return true
        val urlEndIndex = decode.indexOf(';', urlStartIndex)
        // The target starts 5 characters after "&url=", so "&url=a;" yields "a". A missing or
        // misplaced ";" leaves nothing to open.
        if (urlEndIndex < urlStartIndex + 5) return true
        val url = decode.substring(urlStartIndex + 5, urlEndIndex)

        val fallbackKeyIndex = decode.indexOf("browser_fallback_url=")
        // The key "browser_fallback_url=" is 21 characters long. When it is absent, the index
        // check below rejects the result.
        val fallbackStartIndex = fallbackKeyIndex + 21
        val fallbackEndIndex = decode.indexOf('&', urlStartIndex)

        val packageName = if (fallbackKeyIndex >= 0 && fallbackEndIndex >= fallbackStartIndex) {
            decode.substring(fallbackStartIndex, fallbackEndIndex)
        } else {
            null
        }

        activity?.let {
            try {
                // Only when the url has no handler is the fallback value tried as a URI. A failure
                // there is only logged.
                it.startActivity(openApp(url))
            } catch (e: ActivityNotFoundException) {
                LogUtils.log(e)
                if (packageName != null) {
                    try {
                        it.startActivity(openApp(packageName))
                    } catch (e: ActivityNotFoundException) {
                        LogUtils.log(e)
                    }
                }
            }
        }

        // This always reports true, even when nothing was found or opened.
        return true
    }

    private fun openApp(packageName: String): Intent {
        val intent = Intent(Intent.ACTION_VIEW)
        val uri = Uri.parse(packageName)
        intent.addCategory(Intent.CATEGORY_BROWSABLE)
        intent.data = uri

        return intent
    }
}
