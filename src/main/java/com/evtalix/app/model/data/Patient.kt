/*
 * Holds a patient's user record with their city and province names.
 */
package com.evtalix.app.model.data

class Patient(val patientUser: User, val cityName: String, val provinceName: String) {
}
