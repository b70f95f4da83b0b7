/*
 * Passes its integer kind straight to ProcessingHelper's constructor and adds nothing else.
 */
package di

import app.misc.ProcessingHelper

class DefaultModule(kind: Int) : ProcessingHelper(kind)
