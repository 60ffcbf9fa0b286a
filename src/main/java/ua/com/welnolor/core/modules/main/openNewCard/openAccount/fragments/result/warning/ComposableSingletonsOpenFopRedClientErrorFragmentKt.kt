/*
 * Renders OpenFopRedClientErrorDescription once with fixed sample content: a description, a header
 * block followed by three item blocks, and three buttons each tied to a RedClientButtonAction. The
 * holder object creates the lambda a single time and shares it, so every use gets the same
 * instance. Both callbacks are empty lambdas, so taps on this rendering have no effect.
 */
package ua.com.welnolor.core.modules.main.openNewCard.openAccount.fragments.result.warning

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import com.example.domain.business.fop.model.OpenFopTextBlock
import com.example.domain.business.fop.model.OpenFopTextBlockType
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.main.openNewCard.openAccount.fragments.result.warning.model.RedClientButton
import ua.com.welnolor.core.modules.main.openNewCard.openAccount.fragments.result.warning.model.RedClientButtonAction

internal object `ComposableSingletons$OpenFopRedClientErrorFragmentKt` {
  /**
   * composableLambdaInstance is given the same integer as its key. The second argument passes
   * false for tracked. The cast turns its result into a plain composable function type, which is
   * why the unchecked-cast warning is suppressed.
   */
  @Suppress("UNCHECKED_CAST")
  internal val `lambda$-7025509`: @Composable () -> Unit =
    composableLambdaInstance(
        -7025509,
        false,
        @Composable {
          // Text blocks name their icon as a string in iconVariable, while buttons pass a drawable
          // resource id through iconRes. Changing the icon therefore has to be done in both forms.
          OpenFopRedClientErrorDescription(
            description =
              "Для відкриття рахунку Вам\n" +
                "необхідно пройти ідентифікацію в режимі відеодзвінка.",
            blocks =
              listOf(
                OpenFopTextBlock(
                  type = OpenFopTextBlockType.HEADER,
                  text =
                    "Для проходження актуалізації Ви можете обрати один із запропонованих варіантів:",
                  "",
                ),
                OpenFopTextBlock(
                  type = OpenFopTextBlockType.ITEM,
                  text =
                    "скористатися зараз опцією «Актуалізуйте документи» (нижче) або пізніше в налаштуваннях профілю — «Персональні дані»;",
                  iconVariable = "ic_cash",
                ),
                OpenFopTextBlock(
                  type = OpenFopTextBlockType.ITEM,
                  text = "звернутися до відділення банку;",
                  iconVariable = "ic_cash",
                ),
                OpenFopTextBlock(
                  type = OpenFopTextBlockType.ITEM,
                  text =
                    "написати в підтримку Прикладбанку, обравши зручний для себе канал комунікації.",
                  iconVariable = "ic_cash",
                ),
              ),
            buttons =
              listOf(
                RedClientButton(
                  text = "Актуалізувати документи",
                  iconRes = R.drawable.ic_cash,
                  action = RedClientButtonAction.Actualization,
                ),
                RedClientButton(
                  text = "Поставити запитання",
                  iconRes = R.drawable.ic_cash,
                  action = RedClientButtonAction.Support,
                ),
                RedClientButton(
                  text = "Поставити запитання",
                  iconRes = R.drawable.ic_cash,
                  action = RedClientButtonAction.Support,
                ),
              ),
            onDotakClick = {},
            onClose = {},
          )
        },
      ) as @Composable () -> Unit
}
