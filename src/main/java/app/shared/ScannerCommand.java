package app.shared;

import helpers.FlowHelpers;

/**
 * Abstract FlowHelpers subtype with no members; subclasses get everything from FlowHelpers.
 */
public abstract class ScannerCommand extends FlowHelpers {
}
