package app.support2

import mvi.UiState

// ============================================================
// MVI — State
// UI'ın ne göstereceğinin tutulduğu immutable veri
// ============================================================

data class ShowcaseUiState(val text:String = "Lezzet Defteri"): UiState
