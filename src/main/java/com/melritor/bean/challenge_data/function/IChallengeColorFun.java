package com.melritor.bean.challenge_data.function;

public class IChallengeColorFun {
}
