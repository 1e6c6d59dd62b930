package customizemodels

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** Which part of an item the customize screen opens: its ingredients or its dressings. */
enum class SectionType { INGREDIENT, DRESSING }

/** Whether the dressing step adds a dressing or edits the ones chosen (more than one chosen). */
enum class DressingMode { ADD_DRESSING, EDIT_DRESSING }

/** One option of a section; [isSelected] is what the screen's check mark shows. */
class SectionOption(val id: String, val isSelected: MutableState<Boolean> = mutableStateOf(false))

/** A section of the item being customized, with its options. */
class CustomizeSection(val id: String, val options: List<SectionOption> = emptyList())

/** A row of the customize summary: the section it belongs to and the options chosen in it. */
class SectionItem(val sectionId: String, val selections: List<SectionOption>? = null)
