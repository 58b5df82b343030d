package com.melritor.ui.activity

/**
 * Injected into the Create view models by CreamExtends_Factory; no caller reads a member of it.
 */
class CreamExtends
