/*
 * Carries the project, user and module ids with each biometric step's result.
 */
package com.renrania.feature.solvitro

class SolviTroBiometricParams(
    val projectId: String,
    val userId: String,
    val moduleId: String,
    val steps: List<SolviTroBiometricStepResult>,
)
