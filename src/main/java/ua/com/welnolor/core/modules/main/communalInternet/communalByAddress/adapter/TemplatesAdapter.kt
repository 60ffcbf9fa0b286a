/*
 * Keeps a RecyclerView list of communal payment items: the payer's own requisites at the top, a
 * select-all row if one is present, household templates, and a trailing stub. Callers push data in
 * through the loaded, changed and removed methods, which update the list, notify the view and then
 * hand the current templates to onNeedToCheckEnabling. Readers pull the requisites, the select-all
 * row or the selected templates back out.
 */
package ua.com.welnolor.core.modules.main.communalInternet.communalByAddress.adapter

import ua.com.welnolor.core.modules.base.adapter.BaseViewBindingAdapter
import ua.com.welnolor.modules.communal.communalAndInet.model.SelectAllModel
import ua.com.welnolor.modules.communal.communalAndInet.model.StubModel
import ua.com.welnolor.modules.communal.communalAndInet.templates.model.AppChosenPattern
import ua.com.welnolor.modules.communal.communalAndInet.templates.model.AppHouseholdPattern
import ua.com.welnolor.modules.communal.communalAndInet.templates.model.AppSelfRequisit
import java.util.concurrent.CopyOnWriteArrayList

class TemplatesAdapter(
    private val onNeedToCheckEnabling: (List<AppHouseholdPattern>) -> Unit
) : BaseViewBindingAdapter() {

    fun selfRequisitsLoaded(requisit: AppSelfRequisit) {
        // Requisites are kept at index 0. An empty list gets them appended with a full refresh;
        // otherwise slot 0 is replaced and only that row is redrawn with a payload.
        if (items.isEmpty()) {
            items.add(requisit)
            notifyDataSetChanged()
        } else {
            items[0] = requisit
            notifyItemChanged(0, 0)
        }
        emitChecking()
    }

    /**
     * Возвращает актуальное значение чекнутого состояния ПУ
     */
    fun getSelectAllItem(): SelectAllModel?{
       return items.filterIsInstance(SelectAllModel::class.java).firstOrNull()
    }

    fun templatesLoaded(templates: List<AppHouseholdPattern>) {
        // Old templates and the stub are dropped first so that reloading does not duplicate them.
        // The new templates then go after whatever remains (requisites, select-all), followed by a
        // single fresh stub.
        items.forEach {
            if (it is AppHouseholdPattern) items.remove(it)
            if (it is StubModel) items.remove(it)
        }
        items.addAll(templates)
        items.addAll(listOf(StubModel()))
        notifyDataSetChanged()
        emitChecking()
    }

    fun templateChanged(template: AppHouseholdPattern) {
        // A row is replaced only when both templateId and serviceId match, so the same template id
        // under another service stays untouched.
        items.forEachIndexed { index, item ->
            val sameTemplate = (item as? AppHouseholdPattern)?.template?.templateId == template.template.templateId
            val sameService = (item as? AppHouseholdPattern)?.template?.serviceId == template.template.serviceId
            if (sameService and sameTemplate) {
                items[index] = template
                notifyItemChanged(index, 0)
            }
        }
        emitChecking()
    }

    fun selectAllChanged(model: SelectAllModel){
        val index = items.indexOfFirst { it is SelectAllModel }

        if(index != -1){
            items[index] = model
            notifyItemChanged(index, 0)
        }
        emitChecking()
    }

    fun templateRemoved(pattern: AppHouseholdPattern) {
        // Lookup uses equality with the given pattern. If nothing matches, the method returns
        // without notifying or emitting.
        val element = items.firstOrNull { (it as? AppHouseholdPattern) == pattern } ?: return
        items.remove(element)
        notifyDataSetChanged()
        emitChecking()
    }

    private fun emitChecking() {
        onNeedToCheckEnabling.invoke(getTemplates())
    }

    fun getSelfRequisits(): AppSelfRequisit? =
        items.firstOrNull { it is AppSelfRequisit } as? AppSelfRequisit

    /**
     * Возвращает набор отмеченных счетов
     */
    fun getCheckedTemplates() : ArrayList<AppChosenPattern>{
        // Filtering runs over a CopyOnWriteArrayList, so iteration reads a snapshot and removing
        // unselected patterns during it does not fail. The remaining selected patterns are
        // converted with toChosen.
        val patterns = CopyOnWriteArrayList(getTemplates())
        patterns.forEach { pattern ->
            if(!pattern.isSelected) patterns.remove(pattern)
        }

        return ArrayList(patterns.map(AppHouseholdPattern::toChosen))
    }

    /**
     * Возвращает весь список шаблонов, включая отмеченные/неотмеченные
     */
    fun getTemplates() : List<AppHouseholdPattern> = items.filterIsInstance<AppHouseholdPattern>()
}
