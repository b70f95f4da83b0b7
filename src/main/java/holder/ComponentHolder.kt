/*
 * A marker interface adding nothing to Hilt's GeneratedComponent.
 */
package holder

import dagger.hilt.internal.GeneratedComponent

interface ComponentHolder : GeneratedComponent
